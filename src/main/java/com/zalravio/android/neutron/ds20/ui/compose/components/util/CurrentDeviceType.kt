package com.zalravio.android.neutron.ds20.ui.compose.components.util

import androidx.compose.runtime.Composable

/**
 * The current device type, read in composition (see [getDeviceType]).
 */
val deviceType: DeviceType
    @Composable get() = getDeviceType()
