package com.zalravio.android.neutron.ds20.ui.compose.util

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable on a phone, a tablet and a 1080p TV.
 */
@Preview(name = "Phone", device = Devices.PIXEL_4)
@Preview(name = "Tablet", device = Devices.NEXUS_10)
@Preview(name = "TV", device = "tv_1080p", backgroundColor = 0xFF111111, showBackground = true)
annotation class DevicePreview
