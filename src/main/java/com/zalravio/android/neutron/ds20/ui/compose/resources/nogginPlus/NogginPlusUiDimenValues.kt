/*
 * Defines the dimension set for the nogginPlus UI resources: twelve dp values passed to
 * UiDimenValues in constructor order.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.nogginPlus

import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

internal val nogginPlusUiDimenValues: UiDimenValues = UiDimenValues(
    0.dp,
    2.dp,
    4.dp,
    0.dp,
    4.dp,
    8.dp,
    0.dp,
    6.dp,
    12.dp,
    0.dp,
    12.dp,
    24.dp,
)
