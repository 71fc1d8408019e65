/*
 * Turns a stream of player events into a shared, de-duplicated flow of pause-ad view states. A
 * Play event clears the pause state and emits Invisible. A user pause records the wall-clock time.
 * Later ticks compare their own timestamp with that time, and once 5000 ms have passed they
 * request an ad under a new fetch id and emit Visible. A Loaded result is emitted only if it
 * carries the latest fetch id and the player is still paused, outside an ad pod and not in
 * picture-in-picture. The flags are instance fields, so every flow built by invoke on one instance
 * shares them, and onPIPModeChanged and onUserInteraction change them outside the event stream.
 */
package com.quadafen.android.player.pauseads.player

import com.quadafen.android.player.events.data.action.ActionType
import com.quadafen.android.player.events.data.advertisement.AdFetchedData
import com.quadafen.android.player.events.data.advertisement.FetchedAdRequestUrl
import com.quadafen.android.player.events.data.advertisement.FetchedId
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.event.AdFetchedEvent
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.pauseads.data.PauseAdViewState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform

import timber.log.Timber

class ProvidePauseAdStateFlow @Inject constructor(
    private val clock: Clock
) {

    /**
     * The id is rebuilt from adRequestId on every read, so it changes as soon as the counter is
     * incremented; after the first request it reads "AD_FETCH_ID:1".
     */
    private val fetchId: FetchedId
        get() = FetchedId("$AD_FETCH_ID:$adRequestId")

    private var adRequestId = 0
    private var inPIPMode = false
    private var inAdPod = false
    /**
     * This starts as true, so ticks do nothing until a user pause sets it to false.
     */
    private var contentPlaying = true
    /**
     * Holds the wall-clock time of the last user pause or interaction; null means no delay is
     * running, and isPauseAdDelayFinished then returns false.
     */
    private var systemUserPauseTime: Long? = null

    operator fun invoke(
        viewModelScope: CoroutineScope,
        eventsFlow: Flow<Event<ContentData>>,
        requestAd: suspend (FetchedId, FetchedAdRequestUrl) -> Unit
    ) = createPauseAdStateFlow(viewModelScope, eventsFlow, requestAd)

    private fun createPauseAdStateFlow(
        viewModelScope: CoroutineScope,
        eventsFlow: Flow<Event<ContentData>>,
        requestAd: suspend (FetchedId, FetchedAdRequestUrl) -> Unit
    ) = eventsFlow
        .transform { event ->
            when (event) {
                is ContentActionEvent.Play -> handlePlay()
                is ContentActionEvent.Pause -> handlePause(event.type)
                is ContentEvent.Tick -> handleTick(event, requestAd)
                is AdFetchedEvent.Loaded -> pauseAdLoaded(event.contentData, event.adFetchedData)
                is AdPodEvent.Start, is AdPodEvent.Resume -> inAdPod = true
                is AdPodEvent.Interrupted, is AdPodEvent.End -> inAdPod = false
                else -> {}
            }
        }
        .distinctUntilChanged()
        .shareIn(
            viewModelScope,
            SharingStarted.Lazily
        )

    private suspend fun FlowCollector<PauseAdViewState>.handlePlay() {
        contentPlaying = true
        // Clearing the pause time cancels a pending delay, so a later tick cannot request an ad
        // after playback has resumed.
        systemUserPauseTime = null
        emit(PauseAdViewState.Invisible)
    }

    /**
     * Only user pauses start the delay; other action types leave every field unchanged.
     */
    private fun handlePause(actionType: ActionType) {
        when (actionType) {
            is ActionType.User -> {
                contentPlaying = false
                systemUserPauseTime = clock.currentTimeInMillis()
                Timber.d("FETCHING AD: $fetchId DELAY START")
            }
            else -> { // do nothing
            }
        }
    }

    private suspend fun FlowCollector<PauseAdViewState>.handleTick(
        tickEvent: ContentEvent.Tick<ContentData>,
        requestAd: suspend (FetchedId, FetchedAdRequestUrl) -> Unit
    ) {
        if (contentPlaying) {
            return
        }

        if (inPIPMode) {
            return
        }

        if (!isPauseAdDelayFinished(tickEvent)) {
            return
        }

        // The time is cleared before the casts, so a non-generic content type or a missing URL
        // does not retry on every tick; a new pause or interaction is needed to start the delay
        // again.
        systemUserPauseTime = null

        val contentData = tickEvent.contentData as? GenericContentData ?: return
        val fetchedAdRequestUrl = tickEvent.sessionData.generateFetchedAdRequestUrl() ?: return

        Timber.d("PAUSE AD: $fetchId DELAY FINISHED")
        Timber.d("PAUSE AD: $fetchId FETCH AD")

        // The counter is incremented before the request, so requestAd and the later pauseAdLoaded
        // comparison use the same new id.
        adRequestId++
        requestAd(fetchId, fetchedAdRequestUrl)

        // Visible is emitted only after the suspending requestAd returns.
        emit(PauseAdViewState.Visible(contentData))
    }

    /**
     * Example: pause at 10000, tick at 14999 gives 4999 and returns false; a tick at 15000 gives
     * 5000 and returns true. Clock time and tick timestamps must share the same time base.
     */
    private fun isPauseAdDelayFinished(tickEvent: ContentEvent.Tick<ContentData>): Boolean {
        val systemPauseTime = systemUserPauseTime ?: return false
        val systemTickTime = tickEvent.systemTimeStamp.value

        val timeElapsedInMillis = (systemTickTime - systemPauseTime)
        return timeElapsedInMillis >= PAUSE_AD_FETCH_DELAY_IN_MILLIS
    }

    private suspend fun FlowCollector<PauseAdViewState>.pauseAdLoaded(
        contentData: ContentData,
        adFetchedData: AdFetchedData
    ) {
        val genericContentData = contentData as? GenericContentData ?: return

        if (inAdPod) {
            return
        }
        if (contentPlaying) {
            return
        }
        if (inPIPMode) {
            return
        }
        // Results from an earlier request carry an older id and are dropped.
        if (fetchId != adFetchedData.fetchId) {
            return
        }

        Timber.d("PAUSE AD: ${adFetchedData.fetchId.value} RECEIVE AD")
        emit(PauseAdViewState.PauseAdLoaded(genericContentData, adFetchedData))
    }

    /**
     * The value is only stored; it takes effect at the next tick or Loaded event, and no state is
     * emitted.
     */
    fun onPIPModeChanged(inPIPMode: Boolean) {
        this.inPIPMode = inPIPMode
    }

    /**
     * While paused, this restarts the 5000 ms delay from the current time; after an ad has been
     * requested, it re-arms the delay so another request can follow.
     */
    fun onUserInteraction() {
        if (contentPlaying) {
            return
        }
        systemUserPauseTime = clock.currentTimeInMillis()
    }

    companion object {
        private const val PAUSE_AD_FETCH_DELAY_IN_MILLIS = 5000L
        private const val AD_FETCH_ID = "AD_FETCH_ID"
    }
}
