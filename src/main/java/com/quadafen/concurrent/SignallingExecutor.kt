package com.quadafen.concurrent

/**
 * Runs work on a background thread of the player.
 */
interface SignallingExecutor {
    /** Runs [task] and answers the future of its result. */
    fun <T> submit(task: () -> T): SignallingFuture<T>
}
