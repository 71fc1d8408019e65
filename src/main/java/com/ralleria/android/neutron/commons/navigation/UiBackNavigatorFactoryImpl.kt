/*
 * Creates a back navigator for each activity it is given, all sharing one parent-intent
 * controller.
 */
package com.ralleria.android.neutron.commons.navigation

import androidx.fragment.app.FragmentActivity

/**
 * Every navigator it creates shares the one [parentIntentNavigationController].
 */
class UiBackNavigatorFactoryImpl(
    private val parentIntentNavigationController: ParentIntentNavigationController
) : UiBackNavigatorFactory {

    /**
     * Each navigator works on its own activity's fragment back stack.
     */
    override fun create(activity: FragmentActivity): UiBackNavigator =
        UiBackNavigatorImpl(activity, activity.supportFragmentManager, parentIntentNavigationController)
}
