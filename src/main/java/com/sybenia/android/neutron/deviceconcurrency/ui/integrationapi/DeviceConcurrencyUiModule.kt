package com.sybenia.android.neutron.deviceconcurrency.ui.integrationapi

import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.DeviceConcurrencyConfigProviderImpl
import dagger.Binds
import dagger.Module

/** Whether the account's devices can be managed (the stream limit), for the screens that offer it. */
@Module
abstract class DeviceConcurrencyUiModule {

    @Binds
    abstract fun bindDeviceConcurrencyConfigProvider(
        impl: DeviceConcurrencyConfigProviderImpl
    ): DeviceConcurrencyConfigProvider
}
