package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * CardDetailsOrientationSpec
 *
 * A set of styling properties for a card's details based on its orientation style.
 *
 * @property titleTextStyle Text style of the card's title for the specified orientation style
 * @property topPropertyPadding Padding above the card's properties
 * @property bottomPropertyPadding Padding below the card's properties
 */
data class CardDetailsOrientationSpec(
    val titleTextStyle: TextStyle,
    val topPropertyPadding: Dp,
    val bottomPropertyPadding: Dp,
)
