/*
 * Stand-in for the Eden SDK's dispatcher contract: the threads the SDK would work on.
 */
package com.zalravio.eden.api.model

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    fun mainImmediate(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun default(): CoroutineDispatcher
    val default: CoroutineDispatcher get() = default()
}
