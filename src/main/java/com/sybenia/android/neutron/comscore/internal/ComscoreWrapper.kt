package com.sybenia.android.neutron.comscore.internal

import com.comscore.streaming.StreamingAnalytics
import javax.inject.Inject
import javax.inject.Singleton

/** The app's side of the Comscore streaming measurement: one player session after another. */
internal interface ComscoreWrapper {
    fun playerSessionStarted()
    fun updatePlayerContentMetadata(videoItem: ComscoreVideoItem)
    fun updateAdMetadata(adItem: ComscoreAdItem)
    fun playbackStarted()
    fun playbackPaused()
    fun playbackEnded()
    fun adPlayed()
    fun adPaused()
    fun adEnded()
    fun bufferingStarted()
    fun bufferingEnded()
    fun seekStarted()
    fun updatePlayhead(positionMillis: Long)
    fun playerWindowBackgrounded()
}

/**
 * Over the Comscore SDK's streaming analytics: each player session is a playback session of it;
 * the content or the ad being played is its metadata. An ad's play, pause and end are the SDK's
 * play, pause and end under the ad's metadata; a backgrounded window pauses the measurement.
 */
@Singleton
internal class ComscoreWrapperImpl @Inject constructor() : ComscoreWrapper {

    private val analytics = StreamingAnalytics()
    private var contentMetadata: Map<String, Any?> = emptyMap()

    override fun playerSessionStarted() = analytics.createPlaybackSession()

    override fun updatePlayerContentMetadata(videoItem: ComscoreVideoItem) {
        contentMetadata = videoItem.toMetadata()
        analytics.setMetadata(contentMetadata)
    }

    override fun updateAdMetadata(adItem: ComscoreAdItem) = analytics.setMetadata(adItem.toMetadata())

    override fun playbackStarted() {
        analytics.setMetadata(contentMetadata)
        analytics.notifyPlay()
    }

    override fun playbackPaused() = analytics.notifyPause()
    override fun playbackEnded() = analytics.notifyEnd()
    override fun adPlayed() = analytics.notifyPlay()
    override fun adPaused() = analytics.notifyPause()
    override fun adEnded() = analytics.notifyEnd()
    override fun bufferingStarted() = analytics.notifyBufferStart()
    override fun bufferingEnded() = analytics.notifyBufferStop()
    override fun seekStarted() = analytics.notifySeekStart()
    override fun updatePlayhead(positionMillis: Long) = analytics.startFromPosition(positionMillis)
    override fun playerWindowBackgrounded() = analytics.notifyPause()
}
