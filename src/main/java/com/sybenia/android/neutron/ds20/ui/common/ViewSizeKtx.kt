package com.sybenia.android.neutron.ds20.ui.common

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

/**
 * Sets the view's top margin, in pixels, and lays it out again.
 */
fun View.updateSizeAndMargins(marginTop: Int) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        topMargin = marginTop
    }
}
