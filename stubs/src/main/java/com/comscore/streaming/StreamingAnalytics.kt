/*
 * Stand-in for the comScore streaming measurement SDK (not served by Maven Central). It measures
 * nothing and sends nothing: each analytics object keeps, in order, every notification it is given
 * with the metadata of the moment (content or ad), so the app's Comscore reports can be read back.
 */
package com.comscore.streaming

class StreamingAnalytics {

    /** One notification: its name and the metadata set when it came. */
    data class Notification(val name: String, val metadata: Map<String, Any?>)

    val notifications = mutableListOf<Notification>()
    private var metadata: Map<String, Any?> = emptyMap()

    init {
        synchronized(created) { created.add(this) }
    }

    fun createPlaybackSession() = record("playbackSession")

    fun setMetadata(metadata: Map<String, Any?>) {
        this.metadata = metadata
        record("metadata")
    }

    fun notifyPlay() = record("play")
    fun notifyPause() = record("pause")
    fun notifyEnd() = record("end")
    fun notifyBufferStart() = record("bufferStart")
    fun notifyBufferStop() = record("bufferStop")
    fun notifySeekStart() = record("seekStart")

    fun startFromPosition(positionMillis: Long) = record("position", "positionMillis" to positionMillis)

    private fun record(name: String, vararg extra: Pair<String, Any?>) {
        synchronized(notifications) { notifications.add(Notification(name, metadata + extra)) }
    }

    companion object {
        /** Every analytics object made, oldest first. */
        @JvmField
        val created = mutableListOf<StreamingAnalytics>()
    }
}
