package com.quadafen.android.player.plugin.youbora

import com.npaw.youbora.lib6.adapter.PlayerAdapter
import com.quadafen.util.PropertyProvider

/**
 * What the ad adapter reports to Youbora for the ad playing: where its break stands in the
 * content ([adPosition]), its address and length, and its bitrate and playhead as the player last
 * handed them on (under [YouboraContentDataHandler.BITRATE] and [YouboraContentDataHandler.PLAYHEAD]).
 */
internal class YouboraAdDataHandler(
    private val resource: String? = null,
    private val duration: Double? = null,
    var adPosition: PlayerAdapter.AdPosition = PlayerAdapter.AdPosition.UNKNOWN
) : DataHandler {

    private var bitrate: Long? = null
    private var playhead: Double? = null

    override fun getBitrate(): Long? = bitrate

    override fun getPlayhead(): Double? = playhead

    override fun getResource(): String? = resource

    override fun getDuration(): Double? = duration

    override fun setBitrate(propertyProvider: PropertyProvider) {
        bitrate = (propertyProvider.getProperties()[YouboraContentDataHandler.BITRATE] as? Number)?.toLong()
    }

    override fun setPlayheadPosition(propertyProvider: PropertyProvider) {
        playhead = (propertyProvider.getProperties()[YouboraContentDataHandler.PLAYHEAD] as? Number)?.toDouble()
    }
}
