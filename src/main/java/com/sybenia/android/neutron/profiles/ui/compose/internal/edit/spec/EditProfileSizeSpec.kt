/*
 * Groups the vertical margin, info text style, icon size and spacing values read by the
 * edit-profile layout into one value.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class EditProfileSizeSpec(
    val profileManagementContentMarginVertical: Dp,
    val infoTextStyle: TextStyle,
    val infoIconSize: Dp,
    val infoSpaceBetween: Dp,
    val infoMarginHorizontal: Dp,
    val additionalContentMarginTop: Dp,
)
