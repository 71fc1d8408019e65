/*
 * Walks from a fragment up through its parents and returns the controller of the nearest
 * NavHostFragment, or null if the chain ends without one.
 */
package com.sybenia.android.neutron.navigation.core.utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.tryFindNavController(): NavController? {
    var currentFragment: Fragment? = this

    while (currentFragment != null) {
        if (currentFragment is NavHostFragment) {
            return currentFragment.navController
        }

        // Also checks the primary navigation fragment of the manager that holds the current
        // fragment, which finds a NavHostFragment hosted beside it.
        currentFragment.parentFragmentManager.primaryNavigationFragment?.let { primaryNavigationFragment ->
            if (primaryNavigationFragment is NavHostFragment) {
                return primaryNavigationFragment.navController
            }
        }

        currentFragment = currentFragment.parentFragment
    }

    return null
}
