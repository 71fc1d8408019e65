/*
 * Builds the size, colour and kids-mode info specs of the profile form. Only the form width
 * depends on the screen type. Every other value is fixed, including the STD size of both buttons,
 * so the buttons differ only in colour style. Each builder is composable because it reads theme
 * text styles or the screen type, so callers must invoke it during composition.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanagement.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.KidsModeInfoSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.ProfileManagementColorSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.ProfileManagementSizeSpec
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.util.MobileScreenType
import com.zalravio.android.neutron.ds20.ui.compose.util.getMobileScreenType

/**
 * The profile form's sizes: a 400dp column on tablets and TVs, 328dp on phones.
 */
@Composable
internal fun createProfileManagementSizeSpec() = ProfileManagementSizeSpec(
    width = if (getMobileScreenType() == MobileScreenType.PHONE) 328.dp else 400.dp,
    paddingHorizontal = 24.dp,
    paddingBottom = 24.dp,
    paddingTop = 24.dp,
    titleStyle = heading.mega,
    avatarMarginTop = 24.dp,
    inputMarginTop = 24.dp,
    positiveButtonSizeStyle = ButtonSizeStyle.STD,
    negativeButtonSizeStyle = ButtonSizeStyle.STD,
    buttonsMarginTop = 32.dp,
    buttonsSpaceBetween = 16.dp,
    kidsModeInfoMarginTop = 16.dp,
    kidsModeInfoMarginBottom = 8.dp,
    kidsModeButtonsMarginTop = 16.dp,
)

/**
 * Submitting is the main action; cancelling is the quiet one.
 */
@Composable
internal fun createProfileManagementColorSpec() = ProfileManagementColorSpec(
    positiveButtonColorStyle = ButtonColorStyle.PRIMARY,
    negativeButtonColorStyle = ButtonColorStyle.TERTIARY,
)

/**
 * Spacing and text style of the kids-mode description, the same on every screen type.
 */
@Composable
internal fun createKidsModeInfoSizeSpec() = KidsModeInfoSizeSpec(
    descriptionMarginTop = 8.dp,
    descriptionTextStyle = body.p5,
    verticalPadding = 8.dp,
)
