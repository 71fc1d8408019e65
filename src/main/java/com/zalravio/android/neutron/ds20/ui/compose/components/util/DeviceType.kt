package com.zalravio.android.neutron.ds20.ui.compose.components.util

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Enumeration representing different types of devices.
 */
enum class DeviceType {
    MOBILE,
    TABLET,
    TV
}

/**
 * The minimum screen width in dp to consider the device as a tablet.
 */
private const val TABLET_SMALLEST_SCREEN_WIDTH = 600

/**
 * Returns the current device type based on runtime behavior and screen width dimensions.
 *
 * This composable function calculates the device type dynamically, taking into account the
 * current configuration and screen width. The device type is determined at runtime and does
 * not require explicit parameters.
 *
 * @return The device type as [DeviceType].
 */
@Composable
fun getDeviceType(): DeviceType {
    val configuration = LocalConfiguration.current
    // Previews skip the UI mode service and map by width alone, so a preview at least 841dp wide
    // renders as TV.
    return if (LocalInspectionMode.current) {
        configuration.toPreviewDeviceType()
    } else {
        val context = LocalContext.current
        val screenWidthDp = configuration.screenWidthDp
        val isTelevision = (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
            .currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        // TV is checked before width, so a television is always TV however wide it is and never
        // falls through to TABLET.
        when {
            isTelevision -> DeviceType.TV
            // The current screenWidthDp is used, so rotating a device or resizing a window across
            // 600dp can switch MOBILE and TABLET.
            screenWidthDp < TABLET_SMALLEST_SCREEN_WIDTH -> DeviceType.MOBILE
            else -> DeviceType.TABLET
        }
    }
}

/**
 * Converts an Android [Configuration] into a [DeviceType] based on screen width.
 *
 * This function is intended for use in Compose Previews, where runtime checks
 * like UI mode and system services are not available. It provides a best-effort
 * mapping of screen width to [DeviceType] for design-time rendering.
 *
 * Screen width breakpoints:
 * - < 600dp: [DeviceType.MOBILE]
 * - 600..840dp: [DeviceType.TABLET]
 * - > 840dp: [DeviceType.TV]
 *
 * @receiver The device configuration.
 * @return The mapped [DeviceType].
 */
private fun Configuration.toPreviewDeviceType(): DeviceType {
    return when {
        screenWidthDp < TABLET_SMALLEST_SCREEN_WIDTH -> DeviceType.MOBILE
        // 841 makes 840dp the widest TABLET, matching the 600..840 range documented above.
        screenWidthDp < 841 -> DeviceType.TABLET
        else -> DeviceType.TV
    }
}
