package com.ralleria.android.neutron.modulesapi.home

import androidx.fragment.app.FragmentActivity

/**
 * Builds a [HomeScreenNavigator] that starts from the given activity.
 */
interface HomeScreenNavigatorFactory {
    fun create(activity: FragmentActivity): HomeScreenNavigator
}
