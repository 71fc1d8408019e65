package com.sybenia.playplex.tv.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A selectable text entry of a TV row (a search filter, a season): it takes focus and clicks from
 * the remote, and shows whether it is the active one through its activated state.
 */
class TvSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isFocusable = true
        isClickable = true
    }
}
