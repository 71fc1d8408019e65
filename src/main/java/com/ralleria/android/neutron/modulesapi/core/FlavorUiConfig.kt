package com.ralleria.android.neutron.modulesapi.core

import com.ralleria.android.neutron.modulesapi.core.ui.SystemStatusBarConfig
import com.sybenia.shared.android.device.type.DeviceType

/**
 * UI settings a flavor supplies through its FlavorUiConfigProvider.
 *
 * [systemBarBackgroundColorOverrides] holds a system bar background color only for the device
 * types that override it; [navbarEnabled] is the flavor's value for showing the navigation bar.
 */
data class FlavorUiConfig(
    val systemStatusBarConfig: SystemStatusBarConfig,
    val systemBarBackgroundColorOverrides: Map<DeviceType, Int> = emptyMap(),
    val navbarEnabled: Boolean = true
)
