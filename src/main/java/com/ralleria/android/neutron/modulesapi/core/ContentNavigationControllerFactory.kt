package com.ralleria.android.neutron.modulesapi.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

/**
 * Builds a [ContentNavigationController] bound to one activity or fragment; the controller must
 * not outlive it.
 */
interface ContentNavigationControllerFactory {

    fun create(
        fragmentActivity: FragmentActivity,
        launchIntentDeeplinkData: DeeplinkData? = null,
        checkForUpdate: Boolean = false,
    ): ContentNavigationController

    fun create(
        fragment: Fragment,
        deeplinkData: DeeplinkData? = null,
        checkForUpdate: Boolean = false,
    ): ContentNavigationController
}
