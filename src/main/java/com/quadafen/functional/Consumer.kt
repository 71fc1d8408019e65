package com.quadafen.functional

/**
 * Takes one value and answers nothing: the callback a signal delivers its values to.
 */
fun interface Consumer<T> {
    fun accept(value: T)
}
