package com.quadafen.executor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

/**
 * Hands out the coroutine dispatchers the app runs on, so tests can swap them in one place.
 */
open class CoroutineDispatcherProvider @Inject constructor() {

    /** The main thread. */
    open fun main(): CoroutineDispatcher = Dispatchers.Main

    /** The main thread, running at once when the caller is already on it. */
    open fun immediate(): CoroutineDispatcher = Dispatchers.Main.immediate

    /** Blocking I/O work. */
    open fun io(): CoroutineDispatcher = Dispatchers.IO

    /** CPU-bound work. */
    open fun default(): CoroutineDispatcher = Dispatchers.Default
}
