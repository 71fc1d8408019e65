package com.sybenia.shared.android.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The height of the display cutout (notch) over [view]'s window; 0 when there is none. */
class CutoutHeightProvider(private val view: View) {
    val cutoutHeight: Int
        get() = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.displayCutout())?.top ?: 0
}
