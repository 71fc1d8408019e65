/*
 * Maps the screen the device list was opened from to the texts it shows. The when has no else, so
 * it compiles only while it covers every DeviceConcurrencyInitiatedScreen value. A new value
 * therefore needs its own branch here.
 */
package com.sybenia.android.neutron.deviceconcurrency.internal

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListStringStrategyProvider
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListStringStrategyProvider.DeviceListStrings
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.ralleria.android.tv.deviceconcurrency.R
import javax.inject.Inject

/**
 * Opened from the stream limit alert the list says the limit is reached and counts the signed-in
 * devices; opened from the settings it is the manage-devices page.
 */
class DeviceListStringStrategyProviderImpl @Inject constructor() : DeviceListStringStrategyProvider {

    /**
     * A fresh DeviceListStrings is built on every call; nothing is cached.
     */
    override fun provide(initiatedScreen: DeviceConcurrencyInitiatedScreen): DeviceListStrings =
        when (initiatedScreen) {
            DeviceConcurrencyInitiatedScreen.AlertScreen -> DeviceListStrings(
                isOnLoginScreen = true,
                headerText = Text.of(R.string.tv_device_concurrency_limit_reached_header),
                devicesLoggedInMessage = R.string.tv_device_concurrency_logged_in_message,
                activateDeviceMessage = R.string.tv_device_concurrency_activate_device_message
            )
            // Only isOnLoginScreen, the header and the activate message differ from the alert
            // branch; devicesLoggedInMessage is the same string in both.
            DeviceConcurrencyInitiatedScreen.SettingsScreen -> DeviceListStrings(
                isOnLoginScreen = false,
                headerText = Text.of(R.string.tv_device_concurrency_manage_devices_header),
                devicesLoggedInMessage = R.string.tv_device_concurrency_logged_in_message,
                activateDeviceMessage = R.string.tv_settings_manage_devices_message
            )
        }
}
