/*
 * Binds FossNavigatorImpl as the FossNavigator in each activity's component, where the Activity
 * its constructor needs can be injected.
 */
package com.ralleria.android.neutron.foss.ui.dagger

import com.ralleria.android.neutron.foss.ui.internal.FossNavigatorImpl
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The licences menu for the policy screens' third-party software entry.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class FossModule {
    @Binds
    abstract fun bindFossNavigator(navigator: FossNavigatorImpl): FossNavigator
}
