package com.sybenia.android.neutron.player.endactions.commons.internal

import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import javax.inject.Inject

/**
 * The closing credits are on screen once the playhead has reached their start. The callback is
 * told only of changes; while no video is loaded the state stays as it was.
 */
class ClosingCreditsVisibilityImpl @Inject constructor(
    private val playheadPositionProvider: PlayheadPositionProvider
) : ClosingCreditsVisibility {

    private var visible: Boolean? = null

    override fun updateVisibility(closingCreditsTimeInMillis: Long, onVisibilityChanged: (Boolean) -> Unit) {
        val position = playheadPositionProvider.getCurrentPositionMillis() ?: return
        val nowVisible = position >= closingCreditsTimeInMillis
        if (nowVisible != visible) {
            visible = nowVisible
            onVisibilityChanged(nowVisible)
        }
    }

    override fun resetState() {
        visible = null
    }
}
