package com.ralleria.android.neutron.modulesapi.player.plugin

import androidx.fragment.app.FragmentActivity

/**
 * Binds the player plugins that need an activity (ads, analytics) to the player screen while it
 * is shown.
 */
interface PlayerPluginActivityBinder {
    /** The player screen to bind to; null when it goes away. */
    fun bind(activity: FragmentActivity?)

    fun bindActivityPlugins()
}
