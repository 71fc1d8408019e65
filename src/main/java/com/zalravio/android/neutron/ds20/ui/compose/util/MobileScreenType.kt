package com.zalravio.android.neutron.ds20.ui.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The screen class of a handheld or TV screen: PHONE below 600dp of smallest width, else TABLET
 * (a TV screen is as wide as a tablet's).
 */
enum class MobileScreenType {
    PHONE,
    TABLET,
}

@Composable
fun getMobileScreenType(): MobileScreenType =
    if (LocalConfiguration.current.smallestScreenWidthDp < 600) MobileScreenType.PHONE else MobileScreenType.TABLET
