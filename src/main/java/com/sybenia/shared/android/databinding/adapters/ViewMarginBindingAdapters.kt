package com.sybenia.shared.android.databinding.adapters

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

private fun View.updateMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    if (layoutParams !is ViewGroup.MarginLayoutParams) return
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        start?.let { marginStart = it }
        top?.let { topMargin = it }
        end?.let { marginEnd = it }
        bottom?.let { bottomMargin = it }
    }
}

private fun View.ofScreenWidth(fraction: Float): Int = (resources.displayMetrics.widthPixels * fraction).toInt()
private fun View.ofScreenHeight(fraction: Float): Int = (resources.displayMetrics.heightPixels * fraction).toInt()

fun View._marginTop(margin: Int?) = updateMargins(top = margin ?: 0)

fun View._marginBottom(margin: Float) = updateMargins(bottom = margin.toInt())

/** Start and end margins of [fraction] of the screen width each. */
fun View._horizontalMarginScreenFraction(fraction: Float) = ofScreenWidth(fraction).let { updateMargins(start = it, end = it) }

fun View._marginStartScreenFraction(fraction: Float) = updateMargins(start = ofScreenWidth(fraction))

fun View._marginEndScreenFraction(fraction: Float) = updateMargins(end = ofScreenWidth(fraction))

/** A top margin of [fraction] of the screen height plus [extra] pixels. */
fun View._marginTopScreenFraction(fraction: Float, extra: Float) = updateMargins(top = ofScreenHeight(fraction) + extra.toInt())

/** A bottom margin of [fraction] of the screen height plus [extra] pixels. */
fun View._marginBottomScreenFraction(fraction: Float, extra: Float) = updateMargins(bottom = ofScreenHeight(fraction) + extra.toInt())
