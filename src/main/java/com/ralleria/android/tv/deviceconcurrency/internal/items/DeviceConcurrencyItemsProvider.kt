/*
 * Supplies the device list adapter's setup. It names the data-binding variable that each row binds
 * its view model to. It also gives one layout for the current device and another for remote
 * devices.
 */
package com.ralleria.android.tv.deviceconcurrency.internal.items

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiHolder
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiLayoutIdHolder
import com.ralleria.android.tv.deviceconcurrency.BR
import com.ralleria.android.tv.deviceconcurrency.R
import javax.inject.Inject

class DeviceConcurrencyItemsProvider @Inject constructor() {

    /**
     * Both layouts need a deviceListItemViewModel variable, or the binding id has nothing to set
     * in them.
     */
    fun provideDeviceConcurrencyAdapterUiHolder() =
        DeviceConcurrencyAdapterUiHolder(
            BR.deviceListItemViewModel,
            DeviceConcurrencyAdapterUiLayoutIdHolder(
                currentDeviceLayoutId = R.layout.tv_device_concurrency_current_item,
                remoteDeviceLayoutId = R.layout.tv_device_concurrency_remote_item
            )
        )
}
