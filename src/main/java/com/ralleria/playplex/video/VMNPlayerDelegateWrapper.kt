/*
 * Forwards each VMNPlayerDelegate callback it overrides to a wrapped delegate, moving the call
 * onto the Android main thread. Each override captures its arguments in a lambda and passes it to
 * post. post queues the lambda on a Handler bound to the main looper, which runs queued lambdas
 * one at a time in the order they were posted. Because delivery is always queued, the wrapped
 * delegate never runs inside the caller's stack, even when the caller is already on the main
 * thread. clear drops the calls that are queued but not yet run.
 */
package com.ralleria.playplex.video

import android.os.Handler
import android.os.Looper

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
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
 * Holds no player state of its own: the delegate reference and the handler are its only fields. No
 * override filters, merges or reorders a callback, so the wrapped delegate sees the same sequence
 * of calls, only later and on the main thread.
 */
class VMNPlayerDelegateWrapper(private val delegate: VMNPlayerDelegate) : VMNPlayerDelegate {

    /**
     * Built from Looper.getMainLooper(), so queued lambdas always run on the main thread,
     * whichever thread constructed this wrapper or calls its overrides.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * The exception reaches the delegate only after every lambda queued before it has run.
     * Anything the delegate throws is raised on the main thread, not in the thread that reported
     * the error.
     */
    override fun didEncounterError(exception: PlayerException) {
        post { delegate.didEncounterError(exception) }
    }

    override fun didLoadContentItem(data: PreparedContentItem.Data, startPosition: PlayheadPosition) {
        post { delegate.didLoadContentItem(data, startPosition) }
    }

    override fun didUnloadContentItem(data: PreparedContentItem.Data, endPosition: PlayheadPosition) {
        post { delegate.didUnloadContentItem(data, endPosition) }
    }

    override fun didStartContentItem(data: PreparedContentItem.Data) {
        post { delegate.didStartContentItem(data) }
    }

    override fun didEndContentItem(data: PreparedContentItem.Data, complete: Boolean) {
        post { delegate.didEndContentItem(data, complete) }
    }

    override fun willBeginAds() {
        post { delegate.willBeginAds() }
    }

    override fun willReturnToContent() {
        post { delegate.willReturnToContent() }
    }

    override fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) {
        post { delegate.didBeginAds(data, adPod) }
    }

    override fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) {
        post { delegate.didEndAds(data, adPod, didExitAds) }
    }

    override fun didBeginAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad) {
        post { delegate.didBeginAdInstance(data, adPod, adPlaying) }
    }

    override fun didEndAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad, complete: Boolean) {
        post { delegate.didEndAdInstance(data, adPod, adPlaying, complete) }
    }

    /**
     * Both Long arguments are captured when the call is made. For example, didProgressAd(1000,
     * 2000) followed by didStopAd(2000) reaches the delegate in that same order, each with its own
     * values.
     */
    override fun didProgressAd(oldPosition: Long, newPosition: Long) {
        post { delegate.didProgressAd(oldPosition, newPosition) }
    }

    override fun didPlayAd(position: Long) {
        post { delegate.didPlayAd(position) }
    }

    override fun didStopAd(position: Long) {
        post { delegate.didStopAd(position) }
    }

    override fun didLoadChapter(data: PreparedContentItem.Data, chapter: Chapter) {
        post { delegate.didLoadChapter(data, chapter) }
    }

    override fun didStartChapter(data: PreparedContentItem.Data, chapter: Chapter, position: PlayheadPosition) {
        post { delegate.didStartChapter(data, chapter, position) }
    }

    override fun didEndChapter(
        data: PreparedContentItem.Data,
        chapter: Chapter,
        complete: Boolean,
        position: PlayheadPosition,
    ) {
        post { delegate.didEndChapter(data, chapter, complete, position) }
    }

    override fun didUnloadChapter(data: PreparedContentItem.Data, chapter: Chapter) {
        post { delegate.didUnloadChapter(data, chapter) }
    }

    override fun didStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        post { delegate.didStall(data, playheadPosition) }
    }

    override fun didEndStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        post { delegate.didEndStall(data, playheadPosition) }
    }

    override fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) {
        post { delegate.didPlay(data, position) }
    }

    override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {
        post { delegate.didStop(data, position) }
    }

    override fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        post { delegate.willSeek(data, interval) }
    }

    override fun didSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        post { delegate.didSeek(data, interval) }
    }

    override fun didProgress(data: PreparedContentItem.Data, interval: PlayheadInterval, onCredits: Boolean) {
        post { delegate.didProgress(data, interval, onCredits) }
    }

    /**
     * The lambda holds the same ByteArray reference, not a copy. If the caller changes tagData
     * before the main thread runs the lambda, the delegate sees the changed bytes.
     */
    override fun didSeeTemporalTag(data: PreparedContentItem.Data, position: PlayheadPosition, key: String, tagData: ByteArray) {
        post { delegate.didSeeTemporalTag(data, position, key, tagData) }
    }

    override fun instanceClickthroughTriggered(url: String) {
        post { delegate.instanceClickthroughTriggered(url) }
    }

    override fun didRenderFirstFrame(data: PreparedContentItem.Data) {
        post { delegate.didRenderFirstFrame(data) }
    }

    override fun didStallAd() {
        post { delegate.didStallAd() }
    }

    override fun didEndStallAd() {
        post { delegate.didEndStallAd() }
    }

    /**
     * The generic event callbacks from here to onUserEvent are queued like the typed ones. Events
     * from both kinds share one queue and are delivered in the order they were posted.
     */
    override fun onContentEvent(event: ContentEvent) {
        post { delegate.onContentEvent(event) }
    }

    override fun onAdEvent(event: AdEvent) {
        post { delegate.onAdEvent(event) }
    }

    override fun onAdPodEvent(event: AdPodEvent) {
        post { delegate.onAdPodEvent(event) }
    }

    override fun onChapterEvent(event: ChapterEvent) {
        post { delegate.onChapterEvent(event) }
    }

    override fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {
        post { delegate.onPlayerLifecycleEvent(event) }
    }

    override fun didStartStreamSession(session: StreamSession) {
        post { delegate.didStartStreamSession(session) }
    }

    override fun onErrorEvent(event: ErrorEvent) {
        post { delegate.onErrorEvent(event) }
    }

    override fun onPlayerEvent(event: PlayerEvent) {
        post { delegate.onPlayerEvent(event) }
    }

    override fun onUserEvent(event: UserEvent) {
        post { delegate.onUserEvent(event) }
    }

    /**
     * Passing null as the token removes every pending callback and message on this handler. Events
     * not yet delivered are dropped, and a lambda that is already running is not interrupted. Any
     * override called after clear posts again, so clear alone does not stop later deliveries.
     */
    fun clear() {
        mainThreadHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Every override goes through here, so the main-thread queue is the single path to the
     * delegate. The call returns at once and does not wait for f to run.
     */
    private fun post(f: () -> Unit) {
        // f is wrapped in a new lambda that becomes the Runnable the handler queues.
        mainThreadHandler.post { f() }
    }
}
