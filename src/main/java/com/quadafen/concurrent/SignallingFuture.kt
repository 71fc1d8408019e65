package com.quadafen.concurrent

/**
 * The result of work a [SignallingExecutor] runs.
 */
interface SignallingFuture<T> {
    /** Blocks until the work is done and answers its result. */
    fun get(): T
}
