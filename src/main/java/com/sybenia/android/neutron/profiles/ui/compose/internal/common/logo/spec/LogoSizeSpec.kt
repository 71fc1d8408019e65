/*
 * Picks the logo's height and margins according to the screen type that getMobileScreenType
 * reports.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.util.MobileScreenType
import com.zalravio.android.neutron.ds20.ui.compose.util.getMobileScreenType

@Composable
internal fun createLogoSizeSpec() = when (getMobileScreenType()) {
    // Only PHONE gets the phone sizes. Any other screen type falls through to the tablet spec, for
    // example a 32dp height with a 52dp top margin.
    MobileScreenType.PHONE -> createPhoneLogoSizeSpec()
    else -> createTabletLogoSizeSpec()
}

private fun createPhoneLogoSizeSpec() =
    LogoSizeSpec(
        logoHeight = 24.dp,
        logoMarginTop = 56.dp,
        logoMarginBottom = 4.dp,
        logoMarginEnd = 0.dp
    )

private fun createTabletLogoSizeSpec() =
    LogoSizeSpec(
        logoHeight = 32.dp,
        logoMarginTop = 52.dp,
        logoMarginBottom = 4.dp,
        logoMarginEnd = 0.dp
    )
