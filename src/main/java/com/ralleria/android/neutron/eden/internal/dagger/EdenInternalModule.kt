package com.ralleria.android.neutron.eden.internal.dagger

import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EdenInternalModule {

    /**
     * One wrapper for the whole component, created once through the injected factory.
     */
    @Provides
    @Singleton
    fun provideEdenWrapper(factory: EdenWrapper.Factory): EdenWrapper = factory.create()
}
