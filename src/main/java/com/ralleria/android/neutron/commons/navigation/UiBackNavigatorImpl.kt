package com.ralleria.android.neutron.commons.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Pops the fragment back stack while it has entries; on the last screen hands over to
 * [parentIntentNavigationController], and finishes the activity when there is no parent to go to.
 */
class UiBackNavigatorImpl(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val parentIntentNavigationController: ParentIntentNavigationController
) : UiBackNavigator {

    override fun navigateBack() {
        when {
            fragmentManager.backStackEntryCount > 0 -> fragmentManager.popBackStack()
            !parentIntentNavigationController.onBackPressed(activity) -> activity.finish()
        }
    }
}
