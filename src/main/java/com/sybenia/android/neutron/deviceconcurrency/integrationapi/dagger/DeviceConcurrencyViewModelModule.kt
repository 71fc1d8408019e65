package com.sybenia.android.neutron.deviceconcurrency.integrationapi.dagger

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import dagger.Module
import dagger.Provides

@Module
class DeviceConcurrencyViewModelModule {

    /** The screen the device list was opened from: the argument its activity was started with. */
    @Provides
    fun provideDeviceConcurrencyInitiatedScreen(savedStateHandle: SavedStateHandle): DeviceConcurrencyInitiatedScreen =
        savedStateHandle.get()
}
