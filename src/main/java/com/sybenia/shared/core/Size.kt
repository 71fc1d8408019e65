package com.sybenia.shared.core

/** A width and a height, in pixels. */
data class Size(val width: Int, val height: Int)

fun sizeOf(width: Int, height: Int): Size = Size(width, height)
