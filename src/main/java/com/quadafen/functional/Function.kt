package com.quadafen.functional

/**
 * Maps one value to another; [Optional.transform] applies it to a present value.
 */
fun interface Function<T, R> {
    fun apply(value: T): R
}
