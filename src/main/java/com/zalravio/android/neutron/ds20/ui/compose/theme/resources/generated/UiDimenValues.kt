package com.zalravio.android.neutron.ds20.ui.compose.theme.resources.generated

import androidx.compose.ui.unit.Dp

/**
 * The standard ui dimension overrides of the app.
 */
data class UiDimenValues(
    val shadow01X: Dp,
    val shadow01Y: Dp,
    val shadow01B: Dp,
    val shadow02X: Dp,
    val shadow02Y: Dp,
    val shadow02B: Dp,
    val shadow03X: Dp,
    val shadow03Y: Dp,
    val shadow03B: Dp,
    val shadow04X: Dp,
    val shadow04Y: Dp,
    val shadow04B: Dp,
)
