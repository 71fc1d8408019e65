package com.ralleria.android.neutron.modulesapi.deviceconcurrency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the device list (shown when the account's stream limit is reached) was opened from; it
 * decides where the list returns.
 */
sealed class DeviceConcurrencyInitiatedScreen : Parcelable {
    /** The stream limit alert, at sign-in or playback. */
    @Parcelize
    object AlertScreen : DeviceConcurrencyInitiatedScreen()

    @Parcelize
    object SettingsScreen : DeviceConcurrencyInitiatedScreen()
}
