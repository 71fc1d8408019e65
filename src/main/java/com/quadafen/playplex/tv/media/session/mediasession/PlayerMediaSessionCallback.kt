/*
 * Turns MediaSessionCompat transport callbacks into a stream. Each overridden callback emits a
 * matching MediaSessionEvents value on a PublishSubject, which events() returns. Callbacks that
 * are not overridden keep the base class behaviour and emit nothing. An event fired before anyone
 * subscribes is lost, so subscribers must attach before the session delivers callbacks.
 */
package com.quadafen.playplex.tv.media.session.mediasession

import android.support.v4.media.session.MediaSessionCompat
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionEvents
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSessionEvents
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PlayerMediaSessionCallback @Inject constructor() : MediaSessionCompat.Callback(), PlayerMediaSessionEvents {

    private val playerMediaSessionSubject = PublishSubject.create<MediaSessionEvents>()
    override fun events(): Observable<MediaSessionEvents> = playerMediaSessionSubject

    override fun onPlay() {
        playerMediaSessionSubject.onNext(MediaSessionEvents.Play)
    }

    override fun onPause() {
        playerMediaSessionSubject.onNext(MediaSessionEvents.Pause)
    }

    override fun onStop() {
        playerMediaSessionSubject.onNext(MediaSessionEvents.Stop)
    }

    /**
     * The position is forwarded unchanged, in milliseconds as MediaSessionCompat gives it.
     */
    override fun onSeekTo(position: Long) {
        playerMediaSessionSubject.onNext(MediaSessionEvents.SeekTo(position))
    }

    override fun onSkipToNext() {
        playerMediaSessionSubject.onNext(MediaSessionEvents.SkipToNext)
    }

    override fun onSkipToPrevious() {
        playerMediaSessionSubject.onNext(MediaSessionEvents.SkipToPrevious)
    }
}
