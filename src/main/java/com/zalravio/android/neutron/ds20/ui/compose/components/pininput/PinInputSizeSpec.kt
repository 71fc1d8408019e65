/*
 * Groups the pin input's border, corner, spacing, element size, text style and padding measures
 * into one value, which PinInputSpecProvider supplies to the composition.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.pininput

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class PinInputSizeSpec(
    val borderWidth: Dp,
    val cornerRadius: Dp,
    val textStyle: TextStyle,
    val showHidePaddingBottom: Dp,
    val showHideTextStyle: TextStyle,
    val inputElementIntermediarySpace: Dp,
    val inputElementWidth: Dp,
    val inputElementHeight: Dp,
    val errorTextStyle: TextStyle,
    val errorTextPaddingTop: Dp
)
