package com.quadafen.playplex.tv.modulesapi.deviceconcurrency

import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen

/** Opens the list of devices that use the account, for the screen that asked. */
interface TvDeviceConcurrencyNavigator {
    fun showDeviceConcurrency(initiatedScreen: DeviceConcurrencyInitiatedScreen)
}
