package com.ralleria.android.neutron.modulesapi.player

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Creates the [VideoNavigator] that starts the player from an activity or a fragment. */
interface VideoNavigatorFactory {
    fun create(activity: FragmentActivity): VideoNavigator
    fun create(fragment: Fragment): VideoNavigator
}
