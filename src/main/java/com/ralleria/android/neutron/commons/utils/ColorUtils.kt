package com.ralleria.android.neutron.commons.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

private const val LIGHT_LUMINANCE = 0.5

/**
 * Colours from configuration strings ("#RRGGBB") and resources, and whether a colour is light
 * (so dark icons and text read on it).
 */
class ColorUtils @Inject constructor() {

    @ColorInt
    fun parseColor(color: String): Int = Color.parseColor(color)

    fun isLight(@ColorInt color: Int): Boolean =
        androidx.core.graphics.ColorUtils.calculateLuminance(color) > LIGHT_LUMINANCE

    @ColorInt
    fun getColorCompat(context: Context, @ColorRes colorResId: Int): Int = ContextCompat.getColor(context, colorResId)
}
