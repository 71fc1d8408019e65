package com.zalravio.android.neutron.ds20.ui.compose.resources.ccUs

import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

/**
 * The TV app's brand dimensions (ccUs): rounded corners, paddings step 4, 8, 12 dp.
 */
val ccUsUiDimenValues = UiDimenValues(
    cornerRadius = 4.dp,
    borderWidth = 2.dp,
    extraSmallPadding = 4.dp,
    cornerRadiusSmall = 2.dp,
    mediumPadding = 4.dp,
    largePadding = 8.dp,
    cornerRadiusSemi = 4.dp,
    mediumSpacing = 6.dp,
    gridRowSpacing = 12.dp,
    hintTextTopMargin = 0.dp,
    extraLargePadding = 12.dp,
    gradientSheetStartY = 24.dp,
)
