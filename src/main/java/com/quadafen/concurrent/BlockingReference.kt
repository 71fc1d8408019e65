package com.quadafen.concurrent

/**
 * A value holder that other threads can wait on until it holds a given value.
 */
interface BlockingReference<T> {
    fun set(value: T)

    /** Sets [update] only when the reference holds [expect]; answers whether it did. */
    fun compareAndSet(expect: T, update: T): Boolean

    /** Blocks the calling thread until the reference holds [value]. */
    fun waitFor(value: T)
}
