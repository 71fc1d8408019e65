/*
 * Backs both interfaces with one PublishSubject: the player callbacks push into it, and getEvent
 * hands the same subject out as an Observable. Most callbacks drop their arguments and emit a
 * fixed event object; only seeks, ad ends and content ends carry a value. There is no scheduler
 * switch, so subscribers run on the thread of the player callback that emitted.
 */
package com.ralleria.playplex.tv.video.player.internal.events

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler
import com.ralleria.android.neutron.modulesapi.videoplayer.AdBegan
import com.ralleria.android.neutron.modulesapi.videoplayer.AdEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.DidEndStall
import com.ralleria.android.neutron.modulesapi.videoplayer.DidSeek
import com.ralleria.android.neutron.modulesapi.videoplayer.DidStall
import com.ralleria.android.neutron.modulesapi.videoplayer.Loading
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.android.neutron.modulesapi.videoplayer.WillSeek
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Turns the player's callbacks into [VideoPlayerEvent]s on the screen's video player event bus;
 * a subscriber gets the events sent after it subscribed.
 */
@ActivityRetainedScoped
class VideoPlayerEventHandlerImpl @Inject constructor() : VideoPlayerEventHandler, VideoPlayerEventBus {

    /**
     * Nothing in this class completes or errors the subject, so the stream stays open for the
     * object's whole lifetime.
     */
    private val subject = PublishSubject.create<VideoPlayerEvent>()

    override fun getEvent(): Observable<VideoPlayerEvent> = subject

    override fun didLoadContentItem(data: PreparedContentItem.Data, startPosition: PlayheadPosition) = subject.onNext(Loading)

    override fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) = subject.onNext(OnPlay)

    override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) = subject.onNext(OnStop)

    /**
     * Progress ticks carry neither the interval nor the credits flag, so subscribers learn only
     * that playback advanced.
     */
    override fun didProgress(data: PreparedContentItem.Data, interval: PlayheadInterval, onCredits: Boolean) =
        subject.onNext(OnProgress)

    /**
     * Only the seek target is kept, converted to milliseconds; a seek ending at 90 s emits
     * WillSeek(90000). The DidSeek that follows carries no position.
     */
    override fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) =
        subject.onNext(WillSeek(interval.to.getPosition(TimeUnit.MILLISECONDS)))

    override fun didSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) = subject.onNext(DidSeek)

    override fun didStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) = subject.onNext(DidStall)

    override fun didEndStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) = subject.onNext(DidEndStall)

    override fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) = subject.onNext(AdBegan)

    /** An ad break the user left early ([didExitAds]) did not complete. */
    override fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) =
        subject.onNext(AdEnded(!didExitAds))

    /**
     * Unlike the ad end above, the content's completion flag is forwarded as is, not inverted.
     */
    override fun didEndContentItem(data: PreparedContentItem.Data, complete: Boolean) =
        subject.onNext(ContentItemEnded(complete))
}
