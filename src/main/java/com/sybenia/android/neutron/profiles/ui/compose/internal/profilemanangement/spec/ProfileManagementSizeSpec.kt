/*
 * Holds, as one immutable value, the widths, paddings, margins, title text style and button size
 * styles that size the profile management layout.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle

/**
 * Instances come from createProfileManagementSizeSpec and reach composables only through
 * ProfileManagementSpecProvider.
 */
data class ProfileManagementSizeSpec(
    val width: Dp,
    val paddingHorizontal: Dp,
    val paddingBottom: Dp,
    val paddingTop: Dp,
    val titleStyle: TextStyle,
    val avatarMarginTop: Dp,
    val inputMarginTop: Dp,
    val positiveButtonSizeStyle: ButtonSizeStyle,
    val negativeButtonSizeStyle: ButtonSizeStyle,
    val buttonsMarginTop: Dp,
    val buttonsSpaceBetween: Dp,
    val kidsModeInfoMarginTop: Dp,
    val kidsModeInfoMarginBottom: Dp,
    val kidsModeButtonsMarginTop: Dp,
)
