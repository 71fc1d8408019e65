package com.sybenia.shared.android.ktx

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FractionRes
import androidx.core.content.res.ResourcesCompat

fun Resources.getColorCompat(@ColorRes colorRes: Int): Int = ResourcesCompat.getColor(this, colorRes, null)

fun Resources.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable = ResourcesCompat.getDrawable(this, drawableRes, null)!!

/** [fraction] of the screen width, in whole pixels. */
fun Resources.fractionOfScreenWidth(fraction: Float): Int = (displayMetrics.widthPixels * fraction).toInt()

/** A fraction resource (e.g. `12%`) as a plain fraction (0.12). */
fun Resources.getPercent(@FractionRes fractionRes: Int): Float = getFraction(fractionRes, 1, 1)

/** A fraction resource of the screen width, in whole pixels. */
fun Resources.getFractionOfScreenWidth(@FractionRes fractionRes: Int): Int = fractionOfScreenWidth(getPercent(fractionRes))
