package com.sybenia.playplex.tv.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A container whose content fades out at its top and bottom edges instead of being cut off. */
open class FadeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        isVerticalFadingEdgeEnabled = true
    }
}
