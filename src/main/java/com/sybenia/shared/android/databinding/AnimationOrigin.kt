package com.sybenia.shared.android.databinding

/** The pivot, as fractions of the view's width and height, that a scale animation grows from. */
data class AnimationOrigin(val pivotXFraction: Float = 0.5f, val pivotYFraction: Float = 0.5f)
