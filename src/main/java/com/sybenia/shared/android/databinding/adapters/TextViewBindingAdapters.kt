package com.sybenia.shared.android.databinding.adapters

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Sets the compound drawables at the start, top, end and bottom: from a resource id, or else the
 * drawable given for that side.
 */
fun TextView._setCompoundDrawablesRelativeWithIntrinsicBounds(
    @DrawableRes startRes: Int?,
    @DrawableRes topRes: Int?,
    @DrawableRes endRes: Int?,
    @DrawableRes bottomRes: Int?,
    start: Drawable?,
    top: Drawable?,
    end: Drawable?,
    bottom: Drawable?,
) {
    fun pick(res: Int?, drawable: Drawable?) =
        res?.takeIf { it != 0 }?.let { AppCompatResources.getDrawable(context, it) } ?: drawable
    setCompoundDrawablesRelativeWithIntrinsicBounds(pick(startRes, start), pick(topRes, top), pick(endRes, end), pick(bottomRes, bottom))
}

/** Strikes the text through, or not. */
fun TextView._strikeThrough(strikeThrough: Boolean) {
    paintFlags = if (strikeThrough) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/** Selects the view, which also lets a marquee text scroll. */
fun TextView.bindSelected(selected: Boolean) {
    isSelected = selected
}
