package com.zalravio.android.neutron.navigation

import com.zalravio.android.neutron.navigation.model.NavBarScreen

/**
 * Reports the user's choices in a navigation bar.
 */
interface NavBarReporter {
    /** [navBarScreen] was picked; [index] is its position among the bar's screens. */
    fun onNavBarScreenSelected(navBarScreen: NavBarScreen, index: Int)
}
