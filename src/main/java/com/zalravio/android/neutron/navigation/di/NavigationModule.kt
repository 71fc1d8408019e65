package com.zalravio.android.neutron.navigation.di

import com.zalravio.android.neutron.navigation.CurrentNavBarScreenObserver
import com.zalravio.android.neutron.navigation.CurrentNavBarScreenProvider
import dagger.Binds
import dagger.Module

/** The app-wide state of the navigation bar: the screen the main screen shows. */
@Module
abstract class NavigationModule {

    @Binds
    abstract fun bindCurrentNavBarScreenObserver(provider: CurrentNavBarScreenProvider): CurrentNavBarScreenObserver
}
