package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import androidx.annotation.LayoutRes

/** The layouts of the device list's rows: the current device and the other devices. */
data class DeviceConcurrencyAdapterUiLayoutIdHolder(
    @LayoutRes val currentDeviceLayoutId: Int,
    @LayoutRes val remoteDeviceLayoutId: Int
)

/** How the device list's rows are bound: the binding variable and the row layouts. */
data class DeviceConcurrencyAdapterUiHolder(
    val variableId: Int,
    val layoutIdHolder: DeviceConcurrencyAdapterUiLayoutIdHolder
)
