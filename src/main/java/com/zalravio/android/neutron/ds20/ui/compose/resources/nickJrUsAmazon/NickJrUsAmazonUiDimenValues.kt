/*
 * Sets the dimension values for the nickJrUsAmazon resource set, which are fed into
 * nickJrUsAmazonUiResources.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.nickJrUsAmazon

import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

/**
 * All three corner radii are 0.dp. Padding grows from 4.dp at extra-small and medium to 8.dp and
 * then 12.dp.
 */
val nickJrUsAmazonUiDimenValues = UiDimenValues(
    cornerRadius = 0.dp,
    borderWidth = 2.dp,
    extraSmallPadding = 4.dp,
    cornerRadiusSmall = 0.dp,
    mediumPadding = 4.dp,
    largePadding = 8.dp,
    cornerRadiusSemi = 0.dp,
    mediumSpacing = 6.dp,
    gridRowSpacing = 12.dp,
    hintTextTopMargin = 0.dp,
    extraLargePadding = 12.dp,
    gradientSheetStartY = 24.dp,
)
