package com.zalravio.android.neutron.ds20.ui.compose.components.card

/**
 * CardImageRationStyle
 *
 * Describes the ration of the image that will be displayed for a card
 */
@Suppress("MagicNumber")
enum class CardImageRationStyle(val aspectRatio: Float) {
    /**
     * aspectRatio is width over height: 16/9 ≈ 1.78 is landscape, 2/3 ≈ 0.67 is portrait.
     */
    RATIO_16X9(16f / 9),
    RATIO_2X3(2f / 3),
    RATIO_1X1(1f),
}
