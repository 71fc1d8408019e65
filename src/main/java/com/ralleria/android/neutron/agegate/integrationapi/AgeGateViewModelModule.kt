package com.ralleria.android.neutron.agegate.integrationapi

import com.ralleria.android.neutron.agegate.internal.AgeGateResultReceiverImpl
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultReceiver
import dagger.Binds
import dagger.Module

/** The age gate's check of an entered birth year, for its view model. */
@Module
abstract class AgeGateViewModelModule {

    @Binds
    internal abstract fun bindAgeGateResultReceiver(impl: AgeGateResultReceiverImpl): AgeGateResultReceiver
}
