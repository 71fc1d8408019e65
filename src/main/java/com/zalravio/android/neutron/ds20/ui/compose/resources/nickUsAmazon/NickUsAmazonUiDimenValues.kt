/*
 * Sets the dimension values for the nickUsAmazon resource set, which are fed into
 * nickUsAmazonUiResources.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.nickUsAmazon

import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

/**
 * Corner radii, extra-small and large padding, grid row spacing and gradient start are all 0.dp.
 * Only border, medium padding, medium spacing and extra-large padding are non-zero.
 */
val nickUsAmazonUiDimenValues = UiDimenValues(
    cornerRadius = 0.dp,
    borderWidth = 2.dp,
    extraSmallPadding = 0.dp,
    cornerRadiusSmall = 0.dp,
    mediumPadding = 3.dp,
    largePadding = 0.dp,
    cornerRadiusSemi = 0.dp,
    mediumSpacing = 4.dp,
    gridRowSpacing = 0.dp,
    hintTextTopMargin = 0.dp,
    extraLargePadding = 6.dp,
    gradientSheetStartY = 0.dp,
)
