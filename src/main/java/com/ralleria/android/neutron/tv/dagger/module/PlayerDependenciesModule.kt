/*
 * Adds AdvertisingIdPostInitStep as one element of the Set<PostInitializationStep> multibinding,
 * alongside other @IntoSet contributions of that type in the same component.
 */
package com.ralleria.android.neutron.tv.dagger.module

import com.ralleria.android.neutron.commons.player.advertisingid.AdvertisingIdPostInitStep
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class PlayerDependenciesModule {

    @Binds
    @IntoSet
    abstract fun providePostInitializationStep(postInitStep: AdvertisingIdPostInitStep): PostInitializationStep
}
