package com.sybenia.shared.android.databinding.adapters

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.view.updateLayoutParams

/** A start margin from the dimension resource [marginRes] (0 for none). */
fun View._marginStartRes(@DimenRes marginRes: Int) {
    if (layoutParams !is ViewGroup.MarginLayoutParams) return
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        marginStart = if (marginRes == 0) 0 else resources.getDimensionPixelSize(marginRes)
    }
}
