package com.ralleria.android.neutron.modulesapi.update

import androidx.fragment.app.FragmentManager

/**
 * Shows the app-update overlay over an activity's screens.
 */
interface UpdateOverlayNavigator

/**
 * Makes the update overlay navigator of an activity, on its fragment manager.
 */
interface UpdateOverlayNavigatorFactory {
    fun create(fragmentManager: FragmentManager): UpdateOverlayNavigator
}
