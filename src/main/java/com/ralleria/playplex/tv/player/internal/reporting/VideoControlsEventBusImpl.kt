/*
 * Turns media control callbacks into PlayerButtonEvent objects and pushes them through one subject
 * that consumers read as an Observable. The class is listener, emitter and bus at once, so every
 * callback and the exposed stream share the same subject, and each callback emits at most one
 * event.
 */
package com.ralleria.playplex.tv.player.internal.reporting

import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.android.player.tracks.Track
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class VideoControlsEventBusImpl @Inject constructor() : VideoControlsEventBus,
    VideoControlsEventsEmitter, MediaControlsEventListener {

    /**
     * A PublishSubject does not replay, so subscribers receive only events emitted after they
     * subscribe.
     */
    private val subject: Subject<PlayerButtonEvent> = PublishSubject.create()

    /**
     * The same subject, typed as Observable so readers of the bus get a stream rather than the
     * subject's emitting methods.
     */
    override val eventObserver: Observable<PlayerButtonEvent> = subject

    override fun onRewindClicked() {
        subject.onNext(OnRewindClicked)
    }

    override fun onFastForwardClicked() {
        subject.onNext(OnFastForwardClicked)
    }

    override fun onSeekbarClicked() {
        subject.onNext(OnSeekbarClicked)
    }

    override fun playPauseClicked(isPlaying: Boolean) {
        // isPlaying is the state at the click, so true emits OnPauseClicked and false emits
        // OnPlayClicked.
        val event = if (isPlaying) OnPauseClicked else OnPlayClicked
        subject.onNext(event)
    }

    override fun learnMoreClicked() {
        subject.onNext(OnLearnMoreClicked)
    }

    override fun currentTrackSelectionChanged(currentSelection: Map<Track.Type, String>) {
        subject.onNext(OnTrackSelectionChanged(currentSelection))
    }

    override fun trackSelected(selectedType: Track.Type, language: String, translatedName: String) {
        // For example trackSelected(AUDIO, "en", "English") emits
        // OnAudioTrackSelected(AudioLanguage("en"), "English"); track types other than AUDIO and
        // TEXT emit nothing.
        when (selectedType) {
            Track.Type.AUDIO -> subject.onNext(
                OnAudioTrackSelected(AudioLanguage(language), translatedName)
            )
            Track.Type.TEXT -> subject.onNext(
                OnSubtitlesTrackSelected(SubtitlesLanguage(language), translatedName)
            )
            else -> {
                // Unhandled
            }
        }
    }

    override fun videoSettingsClicked() {
        subject.onNext(OnVideoSettingsClicked)
    }

    override fun onXCloseAudioAndSubtitleClicked() {
        subject.onNext(OnXCloseAudioSubtitleClicked)
    }

    override fun onAudioAndSubtitleBackPressed() {
        subject.onNext(OnAudioSubtitleBackPressed)
    }
}
