package com.ralleria.android.neutron.modulesapi.chromecast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Creates the [VideoPlaybackNavigator] of a host: an activity, or a fragment (which then follows
 * the fragment's own lifecycle).
 */
interface VideoPlaybackNavigatorFactory {
    fun create(activity: FragmentActivity): VideoPlaybackNavigator
    fun create(fragment: Fragment): VideoPlaybackNavigator
}
