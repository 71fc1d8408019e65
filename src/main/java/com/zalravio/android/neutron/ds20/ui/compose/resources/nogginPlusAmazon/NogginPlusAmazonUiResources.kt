/*
 * Groups the nogginPlusAmazon color, dimension and integer value sets into one UiResources
 * instance.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.nogginPlusAmazon

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources

internal val nogginPlusAmazonUiResources = UiResources(
    nogginPlusAmazonUiColorValues,
    nogginPlusAmazonUiDimenValues,
    nogginPlusAmazonUiIntegerValues,
)
