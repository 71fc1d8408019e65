package com.sybenia.shared.android.glide.integrationapi

import androidx.annotation.ColorInt

/** How a loaded image is scaled, shaped and tinted, and the size it is decoded at when given. */
data class TransformationInfo(
    val fitCenter: Boolean? = null,
    val centerCrop: Boolean? = null,
    @ColorInt val colorId: Int? = null,
    val circleCrop: Boolean? = null,
    val cornerRadius: Float? = null,
    val roundedCorners: RoundedCorners? = null,
    val overrideWidth: Int? = null,
    val overrideHeight: Int? = null,
)
