package com.zalravio.android.neutron.navigation

import com.zalravio.android.neutron.navigation.model.NavBarScreen

/**
 * The flavor's navigation: the side navigation bar's screens, in order, and the main navigation
 * graph they lead into.
 */
interface NavigationFlavorConfig {
    val navBarScreens: List<NavBarScreen>
    val mainNavGraph: Int
}
