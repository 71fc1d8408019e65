/*
 * Dagger providers that build the bottom navigation chain by hand: an injected NavItemValidator
 * goes into a new BottomNavItemsConfiguratorImpl, and that configurator goes into a new
 * BottomNavMenuCreator. Neither provider has a scope annotation, so every injection builds fresh
 * instances.
 */
package com.sybenia.android.neutron.bottom.navigation.dagger

import com.sybenia.android.neutron.bottom.navigation.BottomNavItemsConfiguratorImpl
import com.sybenia.android.neutron.bottom.navigation.api.BottomNavItemsConfigurator
import com.sybenia.android.neutron.bottom.navigation.api.BottomNavMenuCreator
import com.sybenia.android.neutron.bottom.navigation.api.NavItemValidator
import dagger.Module
import dagger.Provides

@Module
class BottomNavigationModule {
    @Provides
    @JvmName("provideBottomNavItemsProvider\$neutron_bottom_navigation_explicitConfigRelease")
    internal fun provideBottomNavItemsProvider(
        navItemValidator: NavItemValidator,
    ): BottomNavItemsConfigurator {
        // The return type is the interface, so consumers see this implementation only as a
        // BottomNavItemsConfigurator.
        return BottomNavItemsConfiguratorImpl(navItemValidator)
    }

    @Provides
    @JvmName("providesBottomNavMenuCreator\$neutron_bottom_navigation_explicitConfigRelease")
    internal fun providesBottomNavMenuCreator(
        bottomNavItemsConfigurator: BottomNavItemsConfigurator,
    ): BottomNavMenuCreator {
        // The configurator argument is the instance built by provideBottomNavItemsProvider above.
        return BottomNavMenuCreator(bottomNavItemsConfigurator)
    }
}
