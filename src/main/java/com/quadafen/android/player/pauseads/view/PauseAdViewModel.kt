/*
 * Drives a pause-ad overlay on a video player by turning one stream of pause-ad view states into
 * three state flows: visibility, video metadata and the loaded ad. A LiveData combines visibility
 * with picture-in-picture mode so the overlay shows only outside PIP. initialize must run before
 * resumePlayback or onLoaded, because both use player APIs assigned there. User interactions and
 * PIP changes are passed on to the state-flow provider, and onLoaded reports a shown ad and sends
 * its impression beacons.
 */
package com.quadafen.android.player.pauseads.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.quadafen.android.player.events.AdFetchedApi
import com.quadafen.android.player.events.PlaybackApi
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.advertisement.AdFetchedData
import com.quadafen.android.player.pauseads.UserInteractionsOnPauseAds
import com.quadafen.android.player.pauseads.data.PauseAdViewState
import com.quadafen.android.player.pauseads.data.VideoMetadataUI
import com.quadafen.android.player.pauseads.player.ProvidePauseAdStateFlow
import com.quadafen.android.player.pauseads.report.ReportPauseAdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PauseAdViewModel @Inject constructor(
    private val reportPauseAdUseCase: ReportPauseAdUseCase,
    private val providePauseAdStateFlow: ProvidePauseAdStateFlow,
) : ViewModel(), ScreenOverlayViewModel {

    /**
     * Written only by the collector launched in initialize, so it stays false until then.
     */
    private val _isVisible = MutableStateFlow(false)
    val isVisible: StateFlow<Boolean> = _isVisible

    override var isActivityInPIPMode: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * True only when visible is exactly true and inPip exactly false, so a null from either source
     * counts as hidden.
     */
    val isPauseAdOverlayVisible: LiveData<Boolean> = combineLatest(
        isVisible.asLiveData(),
        isActivityInPIPMode,
    ) { visible, inPip ->
        visible == true && inPip == false
    }

    private lateinit var playbackApi: PlaybackApi
    private lateinit var fetchAdApi: AdFetchedApi

    lateinit var videoMetadata: StateFlow<VideoMetadataUI?>
        private set
    lateinit var pauseAd: StateFlow<AdFetchedData?>
        private set

    /**
     * Each field is assigned at most once, so a later call with another player or interactions
     * object changes nothing. The two collectors below also start only on the first call, so they
     * are never duplicated.
     */
    fun initialize(player: Player, userInteractions: UserInteractionsOnPauseAds) {
        if (!::fetchAdApi.isInitialized) {
            fetchAdApi = player.adFetchedApi
        }
        if (!::playbackApi.isInitialized) {
            playbackApi = player.playbackApi
        }
        if (!::videoMetadata.isInitialized || !::pauseAd.isInitialized) {
            // One state flow is built here and shared by all three mapped flows below. Player
            // events drive it, and fetchAdApi::requestAd is what it calls to request an ad.
            val pauseAdStateFlow = providePauseAdStateFlow.invoke(
                viewModelScope = viewModelScope,
                player.events.asUnsafeFlow(),
                fetchAdApi::requestAd,
            )
            viewModelScope.launch {
                val isVisible = initializeIsVisibleFlow(pauseAdStateFlow)
                isVisible.collect {
                    _isVisible.update { _ -> it }
                }
            }

            viewModelScope.launch {
                userInteractions.observe().collect {
                    providePauseAdStateFlow.onUserInteraction()
                }
            }

            videoMetadata = initializeVideoMetadataFlow(pauseAdStateFlow)
            pauseAd = initializePauseAdFlow(pauseAdStateFlow)
        }
    }

    fun resumePlayback() {
        viewModelScope.launch {
            playbackApi.play(ActionRequestType.User)
        }
    }

    /**
     * Held as a lambda value rather than a method. When shouldReport is true, it reports the ad
     * and then sends its impression beacons, in that order, within one coroutine.
     */
    val onLoaded: (Boolean, AdFetchedData) -> Unit = { shouldReport, pauseAd ->
        if (shouldReport) {
            viewModelScope.launch {
                reportPauseAdUseCase(pauseAd)
                fetchAdApi.sendBeacons(pauseAd.beacons.impression)
            }
        }
    }

    /**
     * PauseAdLoaded and Visible both map to true, and distinctUntilChanged stops a
     * Loaded-to-Visible move from emitting true again. With Lazily, the upstream starts at the
     * first collector and then runs for the whole life of viewModelScope.
     */
    private fun initializeIsVisibleFlow(source: Flow<PauseAdViewState>): StateFlow<Boolean> {
        return source.map {
            when (it) {
                is PauseAdViewState.Invisible -> false
                is PauseAdViewState.PauseAdLoaded, is PauseAdViewState.Visible -> true
            }
        }.distinctUntilChanged()
            .stateIn(viewModelScope, started = SharingStarted.Lazily, false)
    }

    /**
     * Both non-invisible states carry contentData. For example, Loaded then Visible with equal UI
     * data emits only once.
     */
    private fun initializeVideoMetadataFlow(source: Flow<PauseAdViewState>): StateFlow<VideoMetadataUI?> {
        return source.map {
            when (it) {
                is PauseAdViewState.Invisible -> null
                is PauseAdViewState.PauseAdLoaded -> it.contentData.toUI()
                is PauseAdViewState.Visible -> it.contentData.toUI()
            }
        }.distinctUntilChanged()
            .stateIn(viewModelScope, started = SharingStarted.Lazily, null)
    }

    /**
     * Only PauseAdLoaded yields an ad. Once the state moves to Visible, pauseAd goes back to null.
     */
    private fun initializePauseAdFlow(source: Flow<PauseAdViewState>): StateFlow<AdFetchedData?> {
        return source.map {
            when (it) {
                is PauseAdViewState.Invisible -> null
                is PauseAdViewState.PauseAdLoaded -> it.pauseAd
                is PauseAdViewState.Visible -> null
            }
        }.distinctUntilChanged()
            .stateIn(viewModelScope, started = SharingStarted.Lazily, null)
    }

    /**
     * The LiveData update hides the overlay through isPauseAdOverlayVisible, and the provider is
     * also told so the state flow can react.
     */
    override fun onActivityPIPModeChanged(isInPIPMode: Boolean) {
        super.onActivityPIPModeChanged(isInPIPMode)
        isActivityInPIPMode.value = isInPIPMode
        providePauseAdStateFlow.onPIPModeChanged(isInPIPMode)
    }
}
