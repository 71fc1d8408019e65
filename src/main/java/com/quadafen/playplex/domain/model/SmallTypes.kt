package com.quadafen.playplex.domain.model

/** A finer kind of entity the feed gives in subType. */
enum class EntitySubType { MAIN, ONE_OFF_SPECIAL, BROADCAST, CONTENT, VIDEOS, LIVE, CLIP }

/** How a purchase button is drawn: its text alone, or with the price details. */
enum class ButtonStyle { TEXT_ONLY, TEXT_WITH_DETAILS }
