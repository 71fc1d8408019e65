package com.ralleria.android.neutron.images.domain.entities

import androidx.annotation.ColorRes

/** The image to modify, by its address. */
data class InputImage(val imageUrl: String)

/** The modified image's address. */
data class OutputImage(val imageUrl: String)

/** A colour of a gradient, as a colour resource. */
data class GradientColor(@ColorRes val colorResId: Int)

/** A change the image server applies to an image. */
sealed class Modification {
    /** A linear gradient over the image, from [startColor] to [endColor]. */
    data class LinearGradient(val startColor: GradientColor, val endColor: GradientColor) : Modification()
}
