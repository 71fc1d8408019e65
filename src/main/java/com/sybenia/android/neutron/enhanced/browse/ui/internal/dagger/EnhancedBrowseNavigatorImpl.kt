/*
 * Navigates to the enhanced browse destination with the caller's options, or with single-top
 * launch when none are given.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal.dagger

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.browse.EnhancedBrowseNavigator
import javax.inject.Inject

/** Opens the enhanced browse screen (the main graph's enhanced_browse_fragment). */
internal class EnhancedBrowseNavigatorImpl @Inject constructor(private val navController: NavController) : EnhancedBrowseNavigator {
    override fun showBrowseScreen(menuNavigationOptions: NavOptions?) {
        // Options passed in replace the default entirely, so single-top applies only when the
        // argument is null.
        navController.navigate(
            R.id.enhanced_browse_fragment,
            null,
            menuNavigationOptions ?: navOptions { launchSingleTop = true },
        )
    }
}
