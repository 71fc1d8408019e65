package com.quadafen.android.neutron.player.commons.upnextcountdown

import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import java.util.concurrent.TimeUnit

/**
 * Up next counts down [countdownSeconds] from the start of the closing credits, but never past
 * the end of the item. Before the player knows its playhead, the whole countdown is left.
 */
class UpNextCountdown(
    private val playheadPositionProvider: PlayheadPositionProvider,
    private val countdownSeconds: Long
) : UpNextCountdownProvider {

    override fun getRemainingTimeInMillis(closingCreditsTimeInMillis: Long): Long {
        val countdownMillis = TimeUnit.SECONDS.toMillis(countdownSeconds)
        val position = playheadPositionProvider.getCurrentPositionMillis() ?: return countdownMillis
        val sinceCredits = (position - closingCreditsTimeInMillis).coerceAtLeast(0L)
        val untilEnd = playheadPositionProvider.getRemainingTimeMillis() ?: Long.MAX_VALUE
        return (countdownMillis - sinceCredits).coerceIn(0L, untilEnd.coerceAtLeast(0L))
    }
}
