package com.zalravio.android.neutron.ds20.ui.compose.util

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The screen class of a handheld or TV screen: PHONE below 600dp of smallest width, else TABLET
 * (a TV screen is always TABLET, whatever its width in dp).
 */
enum class MobileScreenType {
    PHONE,
    TABLET,
}

@Composable
fun getMobileScreenType(): MobileScreenType {
    val configuration = LocalConfiguration.current
    val isTelevision = (configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
    return if (configuration.smallestScreenWidthDp < 600 && !isTelevision) MobileScreenType.PHONE else MobileScreenType.TABLET
}
