/*
 * Acts as an in-process event bus. Player code calls the notifier methods, and each call pushes
 * one event into a shared PublishSubject. Subscribers read the whole stream or its per-type
 * filtered views. Because a PublishSubject replays nothing, subscribers only see events emitted
 * after they subscribe.
 */
package com.ralleria.playplex.tv.video.player.internal.events

import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEventBus
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEventBusNotifier
import com.quadafen.android.player.tracks.Track
import com.quadafen.util.time.TimePosition
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * One instance per activity-retained scope, so publishers and subscribers in that scope share the
 * same subject.
 */
@ActivityRetainedScoped
internal class PlayerMediaEventBusImpl @Inject constructor(

) : PlayerMediaEventBus, PlayerMediaEventBusNotifier {

    private val subject: Subject<PlayerMediaEvent> = PublishSubject.create()
    override val event: Observable<PlayerMediaEvent> = subject

    /**
     * Each access builds a new filtered Observable over the same subject.
     */
    override val onNotifyAdBreaks: Observable<PlayerMediaEvent.OnNotifyAdBreaks>
        get() = event.ofType(PlayerMediaEvent.OnNotifyAdBreaks::class.java)
    override val onNotifyTrack: Observable<PlayerMediaEvent.OnNotifyTrack>
        get() = event.ofType(PlayerMediaEvent.OnNotifyTrack::class.java)

    override fun onAdBreaksReceived(adBreaks: List<TimePosition>) {
        subject.onNext(PlayerMediaEvent.OnNotifyAdBreaks(adBreaks))
    }

    override fun onTracksAvailable(tracks: Map<Track.Type, List<Track>>) {
        subject.onNext(PlayerMediaEvent.OnNotifyTrack(tracks))
    }
}
