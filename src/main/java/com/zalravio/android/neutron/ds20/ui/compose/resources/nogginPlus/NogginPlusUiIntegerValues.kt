/*
 * Defines the nogginPlus integer values: seven integers passed to UiIntegerValues by position.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.nogginPlus

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

internal val nogginPlusUiIntegerValues: UiIntegerValues =
    UiIntegerValues(
        270,
        0,
        -90,
        0,
        0,
        0,
        0,
    )
