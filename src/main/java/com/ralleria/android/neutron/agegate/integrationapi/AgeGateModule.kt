package com.ralleria.android.neutron.agegate.integrationapi

import com.ralleria.android.neutron.agegate.internal.AgeGateLockoutImpl
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockout
import dagger.Binds
import dagger.Module

/** Whether the age gate is locked on this device. */
@Module
abstract class AgeGateModule {

    @Binds
    internal abstract fun bindAgeGateLockout(impl: AgeGateLockoutImpl): AgeGateLockout
}
