package com.zalravio.android.neutron.ds20.ui.compose.components.card

/**
 * CardDetailsOrientationStyle
 *
 * Describes the orientation of card details, whether they should be displayed at the end of the
 * card, at bottom, or over the image.
 */
enum class CardDetailsOrientationStyle {
    /**
     * Adding a value forces matching branches in both mobileSpec and tvSpec.
     */
    BOTTOM, END, ON_IMAGE
}
