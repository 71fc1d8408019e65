package com.ralleria.android.neutron.modulesapi.navigation.navigators

import androidx.navigation.NavController

/**
 * Base of the navigators that navigate with a NavController that may be absent where they are
 * built (an activity without a navigation host): [navController] is asked for only when they
 * navigate, and fails then if there is none.
 */
abstract class NavControllerWrapper(private val optionalNavController: NavController?) {

    protected val navController: NavController
        get() = checkNotNull(optionalNavController) { "No NavController to navigate with" }
}
