package com.ralleria.android.neutron.modulesapi.deviceconcurrency

/**
 * Reports the errors of the device list (shown when the account's stream limit is reached).
 */
interface DeviceListReporter {
    fun onConnectionError()

    fun onUnknownError()
}

/**
 * Reports the actions taken on the device list's confirmation screens.
 */
interface DeviceConcurrencyActionCallsReporter {
    fun onCancel()
}

/**
 * Tells whether the account's devices can be managed from the app (the stream limit feature).
 */
interface DeviceConcurrencyConfigProvider {
    val deviceConcurrencyEnabled: Boolean
}
