package com.sybenia.shared.android.databinding.adapters

import androidx.constraintlayout.motion.widget.MotionLayout

/** When true, the layout runs its transition to the end on focus and back to the start on focus loss. */
fun MotionLayout._animateOnFocusChange(animate: Boolean) {
    onFocusChangeListener = if (!animate) null else android.view.View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) transitionToEnd() else transitionToStart()
    }
}
