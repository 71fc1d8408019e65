package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.components.util.DeviceType
import com.zalravio.android.neutron.ds20.ui.compose.components.util.deviceType
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.tv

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

/**
 * Tablets reuse the mobile spec. The when has no else branch, so a new DeviceType value will not
 * compile until it is given a spec here.
 */
@Composable
internal fun createSizeSpec(): InfoDialogSizeSpec {
    return when (deviceType) {
        DeviceType.MOBILE, DeviceType.TABLET -> mobileSpec()
        DeviceType.TV -> tvSpec()
    }
}

/**
 * Unlike the TV spec, the buttons container width is left Dp.Unspecified instead of capped, and
 * its bottom and horizontal paddings are zero.
 */
@Composable
private fun mobileSpec(): InfoDialogSizeSpec = InfoDialogSizeSpec(
    heading.kilo,
    body.p2,
    headerMarginBottom = 24.dp,
    bodyMarginTop = 12.dp,
    containerPaddingTop = 28.dp,
    containerPaddingBottom = 36.dp,
    containerPaddingHorizontal = 32.dp,
    iconSize = 40.dp,
    iconMarginBottom = 16.dp,
    spaceBetweenButtons = 12.dp,
    containerButtonsWidth = Dp.Unspecified,
    containerButtonsPaddingTop = 32.dp,
    containerButtonsPaddingBottom = 0.dp,
    containerButtonsPaddingHorizontal = 0.dp,
    logoWidth = 48.dp,
    logoHeight = 32.dp,
    logoPaddingTop = 12.dp,
    logoPaddingEnd = 24.dp
)

/**
 * TV uses the tv typography variants and tighter header and title spacing, but wider gaps between
 * CTAs than mobile.
 */
@Composable
private fun tvSpec(): InfoDialogSizeSpec = InfoDialogSizeSpec(
    heading.tera.tv,
    body.p5.tv,
    headerMarginBottom = 24.dp,
    bodyMarginTop = 12.dp,
    containerPaddingTop = 28.dp,
    containerPaddingBottom = 20.dp,
    containerPaddingHorizontal = 20.dp,
    iconSize = 40.dp,
    iconMarginBottom = 28.dp,
    spaceBetweenButtons = 12.dp,
    containerButtonsWidth = 320.dp,
    containerButtonsPaddingTop = 50.dp,
    containerButtonsPaddingBottom = 2.dp,
    containerButtonsPaddingHorizontal = 6.dp,
    logoWidth = 48.dp,
    logoHeight = 32.dp,
    logoPaddingTop = 12.dp,
    logoPaddingEnd = 24.dp
)
