package com.quadafen.android.player.controls

import com.quadafen.util.time.TimePosition

/**
 * Implemented by the seek bar to turn progress values into time positions.
 */
interface ProgressProvider {
    fun getProgress(timePosition: Long): TimePosition
    fun getProgressIncrement(): Int
}
