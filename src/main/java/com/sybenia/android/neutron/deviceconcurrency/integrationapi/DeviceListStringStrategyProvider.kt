package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import androidx.annotation.StringRes
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.sybenia.shared.android.util.text.IText

/** The texts of the device list, which differ between sign-in and the settings. */
interface DeviceListStringStrategyProvider {
    fun provide(initiatedScreen: DeviceConcurrencyInitiatedScreen): DeviceListStrings

    data class DeviceListStrings(
        /** The list is shown while signing in (the device limit was reached). */
        val isOnLoginScreen: Boolean,
        val headerText: IText,
        @StringRes val devicesLoggedInMessage: Int,
        @StringRes val activateDeviceMessage: Int
    )
}
