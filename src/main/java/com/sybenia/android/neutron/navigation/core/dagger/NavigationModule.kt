/*
 * Dagger module that binds BottomNavGraphNavigatorImpl as GraphNavigator<BottomNavAction>, so
 * injecting the interface yields this implementation.
 */
package com.sybenia.android.neutron.navigation.core.dagger

import com.sybenia.android.neutron.navigation.api.actions.BottomNavAction
import com.sybenia.android.neutron.navigation.api.navigators.GraphNavigator
import com.sybenia.android.neutron.navigation.core.navigators.BottomNavGraphNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class NavigationModule {

    @Binds
    internal abstract fun bindBottomNavGraphNavigator(navigator: BottomNavGraphNavigatorImpl): GraphNavigator<BottomNavAction>
}
