package com.sybenia.android.neutron.deviceconcurrency.ui.internal.dagger

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyManager
import com.sybenia.android.neutron.deviceconcurrency.internal.DeviceConcurrencyManagerImpl
import dagger.Binds
import dagger.Module

/** The device list view model's account devices, through the auth SDK. */
@Module
abstract class DeviceConcurrencyInternalModule {

    @Binds
    abstract fun bindDeviceConcurrencyManager(impl: DeviceConcurrencyManagerImpl): DeviceConcurrencyManager
}
