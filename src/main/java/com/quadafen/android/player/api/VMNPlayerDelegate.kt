/*
 * Declares the callbacks a VMNVideoPlayer sends to its delegates, each with an empty default body
 * so an implementer overrides only what it needs. Most content, chapter and playback callbacks
 * take the PreparedContentItem.Data they concern, while the ad playhead callbacks take bare Long
 * positions. unregister reaches, through DelegateHandler's shared map, every handler this delegate
 * was registered with.
 */
package com.quadafen.android.player.api

import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.ChapterEvent
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.ErrorEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.api.video.event.UserEvent
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.StreamSession
import com.quadafen.util.PlayerException

/**
 * Listens to a [VMNVideoPlayer]: content, chapters, ads, playhead, errors and events. Every
 * callback does nothing unless overridden, so a delegate overrides just what it follows.
 */
interface VMNPlayerDelegate {
    /**
     * Unlike most callbacks, this takes no PreparedContentItem.Data, only the exception.
     */
    fun didEncounterError(exception: PlayerException) {}
    /**
     * UvpVideoPlayer calls this right before didStartContentItem when UVP reports the content
     * loaded, passing the playhead at that moment.
     */
    fun didLoadContentItem(data: PreparedContentItem.Data, startPosition: PlayheadPosition) {}
    /**
     * UvpVideoPlayer.clear sends this while the session is still loaded, with the last known
     * playhead.
     */
    fun didUnloadContentItem(data: PreparedContentItem.Data, endPosition: PlayheadPosition) {}
    fun didStartContentItem(data: PreparedContentItem.Data) {}
    /**
     * UvpVideoPlayer passes true for complete when UVP reports the content complete.
     */
    fun didEndContentItem(data: PreparedContentItem.Data, complete: Boolean) {}
    /**
     * UvpVideoPlayer dispatches willBeginAds right before didBeginAds, and willReturnToContent
     * right after didEndAds.
     */
    fun willBeginAds() {}
    fun willReturnToContent() {}
    fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) {}
    fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) {}
    fun didBeginAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad) {}
    fun didEndAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad, complete: Boolean) {}
    /**
     * The ad playhead callbacks take plain Long positions rather than a PlayheadPosition.
     */
    fun didProgressAd(oldPosition: Long, newPosition: Long) {}
    fun didPlayAd(position: Long) {}
    fun didStopAd(position: Long) {}
    fun didLoadChapter(data: PreparedContentItem.Data, chapter: Chapter) {}
    fun didStartChapter(data: PreparedContentItem.Data, chapter: Chapter, position: PlayheadPosition) {}
    fun didEndChapter(data: PreparedContentItem.Data, chapter: Chapter, complete: Boolean, position: PlayheadPosition) {}
    fun didUnloadChapter(data: PreparedContentItem.Data, chapter: Chapter) {}
    fun didStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {}
    fun didEndStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {}
    fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) {}
    fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {}
    /**
     * UvpVideoPlayer sends willSeek before it seeks, with the interval from the old playhead to
     * the new one; didSeek follows the UVP seek event.
     */
    fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {}
    fun didSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {}
    /**
     * UvpVideoPlayer sends this on each content progress event, with onCredits false and both ends
     * of the interval at the current playhead.
     */
    fun didProgress(data: PreparedContentItem.Data, interval: PlayheadInterval, onCredits: Boolean) {}
    fun didSeeTemporalTag(data: PreparedContentItem.Data, position: PlayheadPosition, key: String, tagData: ByteArray) {}
    fun instanceClickthroughTriggered(url: String) {}
    fun didRenderFirstFrame(data: PreparedContentItem.Data) {}
    fun didStallAd() {}
    fun didEndStallAd() {}
    /**
     * The event-object callbacks below each carry a single name, or an exception for errors,
     * instead of the content data.
     */
    fun onContentEvent(event: ContentEvent) {}
    fun onAdEvent(event: AdEvent) {}
    fun onAdPodEvent(event: AdPodEvent) {}
    fun onChapterEvent(event: ChapterEvent) {}
    fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {}
    fun didStartStreamSession(session: StreamSession) {}
    fun onErrorEvent(event: ErrorEvent) {}
    fun onPlayerEvent(event: PlayerEvent) {}
    fun onUserEvent(event: UserEvent) {}

    /**
     * Takes this delegate off every [DelegateHandler] it was registered with.
     */
    fun unregister() = DelegateHandler.unregisterEverywhere(this)
}
