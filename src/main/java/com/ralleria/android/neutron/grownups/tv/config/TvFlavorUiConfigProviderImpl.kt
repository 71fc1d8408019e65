/*
 * Supplies a fixed UI configuration for the TV flavor, built anew on each call, with the status
 * bar config created from false.
 */
package com.ralleria.android.neutron.grownups.tv.config

import com.sybenia.shared.android.device.type.DeviceType
import com.ralleria.android.neutron.core.FlavorUiConfigProvider
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import com.ralleria.android.neutron.modulesapi.core.ui.SystemStatusBarConfig
import javax.inject.Inject

class TvFlavorUiConfigProviderImpl @Inject constructor() : FlavorUiConfigProvider {

    override fun provideConfig(): FlavorUiConfig {
        // The color override map has one entry, DeviceType.TV mapped to 0, so no other device type
        // gets an override here.
        return FlavorUiConfig(
            systemStatusBarConfig = SystemStatusBarConfig(false),
            systemBarBackgroundColorOverrides = mapOf(
                DeviceType.TV to 0
            )
        )
    }
}
