package com.zalravio.android.neutron.navigation.di

import com.zalravio.android.neutron.navigation.ui.SideNavFragmentFactory
import com.ralleria.android.neutron.modulesapi.home.NavBarFragmentFactory
import dagger.Binds
import dagger.Module

/** The main screen's navigation bar: the side bar (ENHANCED_NAVIGATION). */
@Module
abstract class NavigationActivityModule {

    @Binds
    abstract fun bindNavBarFragmentFactory(factory: SideNavFragmentFactory): NavBarFragmentFactory
}
