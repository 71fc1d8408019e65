package com.ralleria.android.neutron.commons.navigation

import androidx.fragment.app.FragmentActivity

/**
 * Creates the [UiBackNavigator] of an activity.
 */
interface UiBackNavigatorFactory {
    fun create(activity: FragmentActivity): UiBackNavigator
}
