package com.sybenia.shared.android.databinding.adapters

import android.view.View
import android.view.ViewGroup

private fun View.updateSize(width: Int? = null, height: Int? = null) {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}

private val View.screenWidth: Int get() = resources.displayMetrics.widthPixels
private val View.screenHeight: Int get() = resources.displayMetrics.heightPixels

/** Makes the view [size] pixels wide and high. */
fun View._bindLayoutSize(size: Int) = updateSize(size, size)

fun View._bindLayoutSize(size: Float) = _bindLayoutSize(size.toInt())

fun View._bindLayoutWidth(width: Int) = updateSize(width = width)

fun View._bindLayoutWidth(width: Float) = _bindLayoutWidth(width.toInt())

/** Makes the view [fraction] of the screen width wide. */
fun View._widthScreenFraction(fraction: Float) = updateSize(width = (screenWidth * fraction).toInt())

/** Makes the view [fraction] of the screen height high. */
fun View._heightScreenFraction(fraction: Float) = updateSize(height = (screenHeight * fraction).toInt())

/** Makes the view at least [size] pixels in each direction, so it is easy to hit. */
fun View.setTouchTargetSize(size: Float) {
    minimumWidth = size.toInt()
    minimumHeight = size.toInt()
}
