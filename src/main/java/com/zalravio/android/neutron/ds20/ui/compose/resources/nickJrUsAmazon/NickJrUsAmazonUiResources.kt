/*
 * Combines the nickJrUsAmazon colour, dimension and integer sets into a single UiResources value.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.nickJrUsAmazon

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources

val nickJrUsAmazonUiResources = UiResources(
    colors = nickJrUsAmazonUiColorValues,
    dimensions = nickJrUsAmazonUiDimenValues,
    integers = nickJrUsAmazonUiIntegerValues,
)
