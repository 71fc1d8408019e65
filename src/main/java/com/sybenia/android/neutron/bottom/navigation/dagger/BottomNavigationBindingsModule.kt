/*
 * Dagger bindings that route requests for BottomNavFragmentFactory and NavItemValidator to
 * BottomNavFragmentFactoryImpl and NavItemValidatorImpl.
 */
package com.sybenia.android.neutron.bottom.navigation.dagger

import com.sybenia.android.neutron.bottom.navigation.BottomNavFragmentFactoryImpl
import com.sybenia.android.neutron.bottom.navigation.api.NavItemValidator
import com.sybenia.android.neutron.bottom.navigation.api.NavItemValidatorImpl
import com.ralleria.android.neutron.modulesapi.home.BottomNavFragmentFactory
import dagger.Binds
import dagger.Module

@Module
abstract class BottomNavigationBindingsModule {
    @Binds
    abstract fun provideBottomNavFragmentFactory(bottomNavFragmentFactoryImpl: BottomNavFragmentFactoryImpl): BottomNavFragmentFactory

    @Binds
    abstract fun provideNavItemValidator(navItemValidatorImpl: NavItemValidatorImpl): NavItemValidator
}
