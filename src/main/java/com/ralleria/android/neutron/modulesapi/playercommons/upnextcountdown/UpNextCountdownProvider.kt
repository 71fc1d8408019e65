package com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown

/**
 * Tells how long is left before the up next item starts, counted from the closing credits.
 */
interface UpNextCountdownProvider {
    fun getRemainingTimeInMillis(closingCreditsTimeInMillis: Long): Long
}
