package com.ralleria.android.neutron.image

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/** Tints the image with [tint]; null takes the tint away. */
fun ImageView.setImageTint(tint: ColorStateList?) {
    ImageViewCompat.setImageTintList(this, tint)
}
