package com.ralleria.android.neutron.modulesapi.chromecast

/**
 * Puts the cast mini controller on a screen. The TV app has no cast UI and provides [EMPTY]
 * (`ChromecastModule`); the screens that inflate a mini controller are the mobile build's.
 */
interface NeutronCastMiniControllerInflator {

    companion object {
        /** An inflator that adds no cast UI. */
        val EMPTY = object : NeutronCastMiniControllerInflator {}
    }
}
