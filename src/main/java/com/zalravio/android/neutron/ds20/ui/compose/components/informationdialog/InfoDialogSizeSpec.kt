package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Data class containing the size specifications of the Information Dialog.
 *
 * @param headerTextStyle the text style of the header text (the typography used in the text)
 * @param bodyTextStyle the text style of the body text (the typography used in the text)
 * @param headerMarginBottom the bottom margin of the header text
 * @param bodyMarginTop the top margin of the body text
 * @param containerPaddingTop the top padding of the dialog container
 * @param containerPaddingBottom the bottom padding of the dialog container
 * @param containerPaddingHorizontal the horizontal padding of the dialog container
 * @param iconSize the size of the dialog icon
 * @param iconMarginBottom the bottom margin of the dialog icon
 * @param spaceBetweenButtons the space between buttons if exists two buttons
 * @param containerButtonsWidth the width of the buttons container
 * @param containerButtonsPaddingTop the top padding of the buttons container
 * @param containerButtonsPaddingBottom the bottom padding of the buttons container
 * @param containerButtonsPaddingHorizontal the horizontal padding of the buttons container
 * @param logoWidth the width of the dialog logo
 * @param logoHeight the height of the dialog logo
 * @param logoPaddingTop the top padding of the dialog logo
 * @param logoPaddingEnd the end padding of the dialog logo
 */
data class InfoDialogSizeSpec(
    val headerTextStyle: TextStyle,
    val bodyTextStyle: TextStyle,
    val headerMarginBottom: Dp,
    val bodyMarginTop: Dp,
    val containerPaddingTop: Dp,
    val containerPaddingBottom: Dp,
    val containerPaddingHorizontal: Dp,
    val iconSize: Dp,
    val iconMarginBottom: Dp,
    val spaceBetweenButtons: Dp,
    val containerButtonsWidth: Dp,
    val containerButtonsPaddingTop: Dp,
    val containerButtonsPaddingBottom: Dp,
    val containerButtonsPaddingHorizontal: Dp,
    val logoWidth: Dp,
    val logoHeight: Dp,
    val logoPaddingTop: Dp,
    val logoPaddingEnd: Dp
)
