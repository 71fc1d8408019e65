/*
 * Groups five colors for pin input parts into one value that is compared field by field.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.pininput

import androidx.compose.ui.graphics.Color

data class PinInputColorSpec (
    val backgroundColor: Color,
    val borderFocusColor: Color,
    val textColor: Color,
    val showHideTextColor: Color,
    val errorTextColor: Color
)
