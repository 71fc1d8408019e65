package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.components.util.DeviceType
import com.zalravio.android.neutron.ds20.ui.compose.components.util.deviceType
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.tv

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
 * Unlike the TV spec, the background image width is left Dp.Unspecified instead of capped, and
 * both indicator sizes are zero.
 */
@Composable
private fun mobileSpec(): InfoDialogSizeSpec = InfoDialogSizeSpec(
    heading.kilo,
    body.p2,
    outerPadding = 24.dp,
    heroSpaceHeight = 12.dp,
    contentSidePadding = 28.dp,
    headerTopSpace = 36.dp,
    titleToMessage = 32.dp,
    messageToButtons = 40.dp,
    interCtaSpace = 16.dp,
    topScrimMaxHeight = 12.dp,
    maxBgImageWidth = Dp.Unspecified,
    maxBgImageHeight = 32.dp,
    indicatorHeight = 0.dp,
    indicatorElementsSpace = 0.dp,
    closeIconOffset = 48.dp,
    closeIconSize = 32.dp,
    ctaRowHorizontalPadding = 12.dp,
    ctaRowVerticalPadding = 24.dp
)

/**
 * TV uses the tv typography variants and tighter header and title spacing, but wider gaps between
 * CTAs than mobile.
 */
@Composable
private fun tvSpec(): InfoDialogSizeSpec = InfoDialogSizeSpec(
    heading.tera.tv,
    body.p5.tv,
    outerPadding = 24.dp,
    heroSpaceHeight = 12.dp,
    contentSidePadding = 28.dp,
    headerTopSpace = 20.dp,
    titleToMessage = 20.dp,
    messageToButtons = 40.dp,
    interCtaSpace = 28.dp,
    topScrimMaxHeight = 12.dp,
    maxBgImageWidth = 320.dp,
    maxBgImageHeight = 50.dp,
    indicatorHeight = 2.dp,
    indicatorElementsSpace = 6.dp,
    closeIconOffset = 48.dp,
    closeIconSize = 32.dp,
    ctaRowHorizontalPadding = 12.dp,
    ctaRowVerticalPadding = 24.dp
)
