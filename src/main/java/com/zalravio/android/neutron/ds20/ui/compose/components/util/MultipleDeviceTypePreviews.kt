package com.zalravio.android.neutron.ds20.ui.compose.components.util

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * A custom annotation to generate previews for different device types:
 * - Mobile devices (e.g. Pixel 4)
 * - Tablets (e.g. Nexus 10)
 * - TVs (e.g. Android TV 1080p)
 *
 * To use, annotate a Composable function with @MultipleDeviceTypePreviews.
 * This will automatically create three versions of the preview for each device type.
 */
@Preview(name = "Mobile", group = "Mobile", device = Devices.PIXEL_4)
@Preview(name = "Tablet", group = "Tablet", device = Devices.NEXUS_10)
@Preview(name = "TV", group = "TV", device = "tv_1080p",
    backgroundColor = 0xFF111111, showBackground = true)
/**
 * Only the TV preview sets showBackground, drawing it on 0xFF111111; Mobile and Tablet keep the
 * preview defaults.
 */
annotation class MultipleDeviceTypePreviews
