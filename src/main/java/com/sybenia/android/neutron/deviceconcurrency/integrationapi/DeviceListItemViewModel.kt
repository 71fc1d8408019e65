package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import androidx.lifecycle.LiveData

/** A device of the list: its name, when it was last used, and whether it is picked for removal. */
interface DeviceListItemViewModel {
    val deviceName: String
    val lastLoggedIn: String
    val checked: LiveData<Boolean>

    /** Picks or unpicks the device for removal. */
    fun updateSelectedDevices()
}
