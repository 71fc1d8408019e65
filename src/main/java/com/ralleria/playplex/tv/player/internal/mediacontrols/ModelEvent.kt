package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.view.KeyEvent

/**
 * A key the progress button passes on to the seek bar's view.
 */
data class ModelEvent(val keyCode: Int, val event: KeyEvent)
