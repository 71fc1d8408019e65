package com.ralleria.android.neutron.commons.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/**
 * Builds gradient backgrounds from colour and dimension resources.
 */
interface GradientDrawableFactory {

    /** A rounded rectangle filled with a linear gradient from [startColor] to [endColor]. */
    fun createLinearGradientDrawable(
        @ColorRes startColor: Int,
        @ColorRes endColor: Int,
        orientation: GradientDrawable.Orientation,
        @DimenRes cornerRadius: Int
    ): Drawable

    /**
     * A rounded outline [strokeWidth] wide drawn with a linear gradient from [startColor] to
     * [endColor]; the inside stays transparent.
     */
    fun createLinearGradientStrokeDrawable(
        @ColorRes startColor: Int,
        @ColorRes endColor: Int,
        orientation: GradientDrawable.Orientation,
        @DimenRes strokeWidth: Int,
        @DimenRes cornerRadius: Int
    ): Drawable
}
