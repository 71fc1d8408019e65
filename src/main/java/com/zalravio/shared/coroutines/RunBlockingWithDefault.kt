package com.zalravio.shared.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Runs [block] to its end, blocking the calling thread; when that thread is interrupted while it
 * waits, gives [default] instead.
 */
fun <T> runBlockingWithDefault(default: T, block: suspend CoroutineScope.() -> T): T =
    try {
        runBlocking(block = block)
    } catch (exception: InterruptedException) {
        default
    }
