package com.quadafen.concurrent

/**
 * Runs work later on the thread it belongs to (the player's: its main thread).
 */
interface Scheduler {
    /** Runs [action] after [delayMillis] milliseconds. */
    fun postDelayed(action: Runnable, delayMillis: Long)

    /** Drops [action] if it has not run yet. */
    fun removeCallbacks(action: Runnable)
}
