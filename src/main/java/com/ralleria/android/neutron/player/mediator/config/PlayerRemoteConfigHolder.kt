package com.ralleria.android.neutron.player.mediator.config

/** The player's settings the app's remote configuration sends. */
interface PlayerRemoteConfigHolder {
    fun getPlayerFlavorRemoteConfig(): PlayerFlavorRemoteConfig
}

/** [isMoatEnabled]: Moat measures the ads, which then show no countdown of their own. */
data class PlayerFlavorRemoteConfig(val isMoatEnabled: Boolean = false)
