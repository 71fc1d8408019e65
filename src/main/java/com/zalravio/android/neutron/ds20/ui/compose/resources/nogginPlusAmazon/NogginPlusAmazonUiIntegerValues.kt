/*
 * Defines the nogginPlusAmazon integer values, the same seven numbers, in the same order, as
 * nogginPlusUiIntegerValues.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.nogginPlusAmazon

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

internal val nogginPlusAmazonUiIntegerValues: UiIntegerValues =
    UiIntegerValues(
        270,
        0,
        -90,
        0,
        0,
        0,
        0,
    )
