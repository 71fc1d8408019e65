package com.ralleria.android.neutron.modulesapi.chromecast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Puts the cast mini controller on a screen. The TV app has no cast UI and provides [EMPTY]
 * (`ChromecastModule`); the screens that inflate a mini controller are the mobile build's.
 */
interface NeutronCastMiniControllerInflator {

    /** Adds the mini controller to [fragment]'s screen; by default nothing. */
    fun inflate(fragment: Fragment) {}

    /** Adds the mini controller to [activity]'s screen; by default nothing. */
    fun inflate(activity: FragmentActivity) {}

    companion object {
        /** An inflator that adds no cast UI. */
        val EMPTY = object : NeutronCastMiniControllerInflator {}
    }
}
