package com.quadafen.playplex.tv.modulesapi.contentgrid

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

/** What the screen behind a content grid shows while one of its items is focused. */
sealed class ContentGridBackground {
    @get:ColorRes
    abstract val backgroundColorResId: Int

    /** A plain colour. */
    data class Color(@ColorRes override val backgroundColorResId: Int) : ContentGridBackground()

    /**
     * The image at [url] over [backgroundColorResId], covered by the drawable [overlayImageResId]
     * and moved down by the dimension [verticalTranslation].
     */
    data class Image(
        val url: String?,
        @ColorRes override val backgroundColorResId: Int,
        @DrawableRes val overlayImageResId: Int,
        @DimenRes val verticalTranslation: Int
    ) : ContentGridBackground()
}
