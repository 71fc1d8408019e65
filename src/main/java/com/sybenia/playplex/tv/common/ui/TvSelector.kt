package com.sybenia.playplex.tv.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A focusable, clickable text of the TV screens that picks one option, such as a season. */
open class TvSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        isFocusable = true
        isClickable = true
    }
}
