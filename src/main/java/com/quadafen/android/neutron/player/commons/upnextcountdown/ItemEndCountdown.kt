package com.quadafen.android.neutron.player.commons.upnextcountdown

import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider

/**
 * Up next counts down until the item ends, whenever its closing credits start; 0 while the player
 * knows no remaining time.
 */
class ItemEndCountdown(
    private val playheadPositionProvider: PlayheadPositionProvider
) : UpNextCountdownProvider {

    override fun getRemainingTimeInMillis(closingCreditsTimeInMillis: Long): Long =
        (playheadPositionProvider.getRemainingTimeMillis() ?: 0L).coerceAtLeast(0L)
}
