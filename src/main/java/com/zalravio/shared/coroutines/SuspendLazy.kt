package com.zalravio.shared.coroutines

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A value computed once, by a suspending [initializer], the first time it is asked for. */
class SuspendLazy<T>(private val initializer: suspend () -> T) {
    private val mutex = Mutex()
    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): T = mutex.withLock {
        if (value === UNSET) value = initializer()
        value as T
    }

    private object UNSET
}

/** A [SuspendLazy] over [initializer]. */
fun <T> suspendLazy(initializer: suspend () -> T): SuspendLazy<T> = SuspendLazy(initializer)
