/*
 * Supplies the default shadow dimensions as one UiDimenValues, with four numbered levels that each
 * set X, Y and B in dp.
 */
package com.zalravio.android.neutron.ds20.ui.compose.theme.resources.generated

import androidx.compose.ui.unit.dp

/**
 * In every level X is 0.dp and B is twice Y; for example, level 04 has Y 12 and B 24.
 */
fun getDefaultUiDimenValues() = UiDimenValues(
    shadow01X = 0.0.dp,
    shadow01Y = 2.0.dp,
    shadow01B = 4.0.dp,
    shadow02X = 0.0.dp,
    shadow02Y = 4.0.dp,
    shadow02B = 8.0.dp,
    shadow03X = 0.0.dp,
    shadow03Y = 6.0.dp,
    shadow03B = 12.0.dp,
    shadow04X = 0.0.dp,
    shadow04Y = 12.0.dp,
    shadow04B = 24.0.dp,
)
