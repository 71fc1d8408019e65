package com.sybenia.shared.android.databinding.adapters

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Marks an expandable text (e.g. a selector) with an end drawable: [expandedDrawable] while
 * [expanded], else [collapsedDrawable]; none when not [expandable]. With [animate], the drawable
 * fades in.
 */
fun TextView.bindExpandable(
    expandable: Boolean,
    expanded: Boolean,
    expandedDrawable: Drawable?,
    collapsedDrawable: Drawable?,
    animate: Boolean,
) {
    val drawable = if (!expandable) null else if (expanded) expandedDrawable else collapsedDrawable
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    if (animate && drawable != null) {
        drawable.alpha = 0
        android.animation.ObjectAnimator.ofInt(drawable, "alpha", 0, FULL_ALPHA).start()
    }
}

private const val FULL_ALPHA = 255
