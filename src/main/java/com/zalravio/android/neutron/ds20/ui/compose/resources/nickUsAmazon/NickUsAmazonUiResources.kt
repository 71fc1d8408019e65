/*
 * Combines the nickUsAmazon colour, dimension and integer sets into a single UiResources value.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.nickUsAmazon

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources

val nickUsAmazonUiResources = UiResources(
    colors = nickUsAmazonUiColorValues,
    dimensions = nickUsAmazonUiDimenValues,
    integers = nickUsAmazonUiIntegerValues,
)
