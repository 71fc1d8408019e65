package com.ralleria.android.neutron.modulesapi.player.state

/** The playback state under the name the player module APIs use. */
typealias VideoState = com.quadafen.playplex.video.VideoState
