/*
 * Supplies the app's main navigation graph resource id under the MainNavGraphId qualifier.
 */
package com.ralleria.android.neutron.grownups.tv.navigation

import com.ralleria.android.neutron.commons.navigation.dagger.MainNavGraphId
import com.ralleria.android.neutron.grownups.tv.R

import dagger.Module
import dagger.Provides

@Module
class NavigationModule {
    /**
     * The return type is inferred as the Int resource id, and the qualifier keeps it apart from
     * other Int bindings.
     */
    @MainNavGraphId
    @Provides
    fun provideMainNavGraphId() = R.navigation.nav_graph
}
