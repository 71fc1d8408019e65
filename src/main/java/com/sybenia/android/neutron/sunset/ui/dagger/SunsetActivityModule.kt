package com.sybenia.android.neutron.sunset.ui.dagger

import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.sunset.SunsetNavigator
import com.sybenia.android.neutron.sunset.ui.internal.SunsetNavigatorImpl
import dagger.Binds
import dagger.Module

/**
 * The sunset roadblock of an activity: the splash shows it first when the configuration retires
 * the app.
 */
@Module
abstract class SunsetActivityModule {

    @Binds
    @WithActivity
    internal abstract fun bindSunsetNavigator(navigator: SunsetNavigatorImpl): SunsetNavigator
}
