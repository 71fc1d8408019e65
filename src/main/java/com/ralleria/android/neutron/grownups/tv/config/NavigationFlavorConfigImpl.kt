/*
 * Supplies the TV flavour's navigation settings: the nav bar screens from the build configuration
 * and the main navigation graph resource.
 */
package com.ralleria.android.neutron.grownups.tv.config

import com.zalravio.android.neutron.navigation.NavigationFlavorConfig
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.ralleria.android.neutron.grownups.tv.BuildConfig
import com.ralleria.android.neutron.grownups.tv.R
import javax.inject.Inject

class NavigationFlavorConfigImpl @Inject constructor() : NavigationFlavorConfig {

    /**
     * Fixed at build time by the variant's generated NAVBAR_ITEMS.
     */
    override val navBarScreens: List<NavBarScreen> = BuildConfig.NAVBAR_ITEMS.toList()

    override val mainNavGraph: Int = R.navigation.nav_graph
}
