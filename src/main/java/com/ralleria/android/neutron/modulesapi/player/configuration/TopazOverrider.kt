package com.ralleria.android.neutron.modulesapi.player.configuration

/** Debug builds' overrides of the player's Topaz DRM session checks. */
interface TopazOverrider {
    var topazDpCheckEnabled: Boolean
    var topazMutualAuthEnabled: Boolean
    var topazDebugEnabled: Boolean
}
