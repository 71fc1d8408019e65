package com.quadafen.android.player.plugin.youbora

import com.quadafen.util.PropertyProvider

/**
 * What the content adapter reports to Youbora, as the player last told it: the stream's bitrate
 * and playhead (read from the properties the player hands on under [BITRATE] and [PLAYHEAD], the
 * playhead in seconds), its address, length, throughput, rendition, dropped frames and the MICA
 * round trip time. Unknown values are null (the round trip 0).
 */
internal class YouboraContentDataHandler(
    private val resource: String? = null,
    private val duration: Double? = null
) : DataHandler {

    private var bitrate: Long? = null
    private var playhead: Double? = null
    var throughput: Long? = null
    var rendition: String? = null
    var droppedFrames: Int? = null
    var micaRoundtrip: Double = 0.0

    override fun getBitrate(): Long? = bitrate

    override fun getPlayhead(): Double? = playhead

    override fun getResource(): String? = resource

    override fun getDuration(): Double? = duration

    override fun setBitrate(propertyProvider: PropertyProvider) {
        bitrate = (propertyProvider.getProperties()[BITRATE] as? Number)?.toLong()
    }

    override fun setPlayheadPosition(propertyProvider: PropertyProvider) {
        playhead = (propertyProvider.getProperties()[PLAYHEAD] as? Number)?.toDouble()
    }

    companion object {
        const val BITRATE = "bitrate"
        const val PLAYHEAD = "playhead"
    }
}
