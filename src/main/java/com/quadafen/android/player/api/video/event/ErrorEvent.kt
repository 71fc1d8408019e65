package com.quadafen.android.player.api.video.event

import com.quadafen.util.PlayerException

/**
 * The player met an error; [exception] says which and how bad.
 */
data class ErrorEvent(val exception: PlayerException)
