package com.zalravio.android.neutron.ds20.ui.compose.resources.ccUs

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources

/**
 * Bundles the TV app's brand (ccUs) colours, dimensions and integers into one UiResources.
 */
val ccUsUiResources = UiResources(
    colors = ccUsUiColorValues,
    dimensions = ccUsUiDimenValues,
    integers = ccUsUiIntegerValues,
)
