package com.sybenia.android.neutron.ds20.ui.common

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * The design system's backdrop of an error state: a plain dark shape (placeholder art) that keeps
 * the error's text readable.
 */
class PaladinErrorDrawable : GradientDrawable() {
    init {
        shape = RECTANGLE
        setColor(Color.parseColor("#CC000000"))
    }
}
