package com.quadafen.playplex.session.database

/** What a stored viewing session belongs to: an episode of a series, or a clip. */
enum class SessionType { EPISODE, CLIP }
