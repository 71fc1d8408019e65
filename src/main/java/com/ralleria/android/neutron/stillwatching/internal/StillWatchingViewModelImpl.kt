/*
 * Shows and dismisses the are-you-still-watching overlay and keeps playback, media controls and
 * reporting in step with it. Only when the feature flag is on does the constructor subscribe to
 * ShowNow states from StillWatchingPrompt and start an inactivity countdown. A ShowNow state for
 * the current video sets visible. Its side effect disables the media controls, and an auto-close
 * countdown takes the place of the inactivity countdown. Confirm, decline and do-not-ask-again
 * each cancel the auto-close, hide the overlay and report the current video. The three disposables
 * are the shared state, and onCleared releases them.
 */
package com.ralleria.android.neutron.stillwatching.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthType
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthTypeUseCase
import com.ralleria.android.neutron.modulesapi.context.accessibility.AccessibilityData
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingOverlayState
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModel
import com.ralleria.android.neutron.stillwatching.reporting.event.StillWatchingReportingEventHandler

import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * ViewModel of the "are you still watching" overlay.
 * The class coordinates the overlay visibility and playback state, based on the states emitted by
 * the [StillWatchingPrompt].
 */
internal class StillWatchingViewModelImpl @Inject constructor(
    private val controlsClientController: MediaControlsClientController,
    private val stillWatchingPrompt: StillWatchingPrompt,
    private val playerContent: PlayerContent,
    private val accessibilityData: AccessibilityData,
    private val stillWatchingReportingEventHandler: StillWatchingReportingEventHandler,
    private val authTypeUseCase: AuthTypeUseCase,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val playbackManipulation: PlaybackManipulation
) : ViewModel(), StillWatchingViewModel {

    /**
     * Computed once at construction, so any auth type other than SVOD counts as AVOD.
     */
    override val isAvod = MutableLiveData(isAvodAuth())

    /**
     * Set from every ShowNow state before the video check, so it can change even when the overlay
     * then stays hidden.
     */
    override val title = MutableLiveData<IText>(Text.of(""))

    override val onStillWatchingDeclined = SingleLiveEvent<Void>()

    /**
     * Read once; when false, init neither subscribes to the prompt nor starts a countdown.
     */
    private val areYouStillWatchingEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ARE_YOU_STILL_WATCHING)

    /**
     * The lambda gets each new visibility. True hides and turns off the media controls and
     * notifies PlaybackManipulation; false only turns the controls back on.
     */
    override val visible = SideEffectLiveData(false) { isVisible ->
        syncMediaControlsState(isVisible)
        if (isVisible) {
            playbackManipulation.onPromptVisible()
        }
    }

    /**
     * With touch exploration on, focus goes to the title text instead of the confirm button, so
     * the two mapped values are never both true. The flag is read only when visible changes, so
     * toggling it alone re-emits nothing.
     */
    override val shouldFocusConfirmButton =
        visible.map {
            if (accessibilityData.touchExplorationEnabled.value) false else it
        }

    override val shouldFocusAccessibilityTitleText =
        visible.map {
            if (accessibilityData.touchExplorationEnabled.value) it else false
        }

    private var stillWatchingOverlayDisposable: Disposable? = null
    private var countdownDisposable: Disposable? = null
    private var autoDismissDisposable: Disposable? = null
    /**
     * Set only by onDoNotAskAgainClicked and never cleared, which blocks onUserInteraction from
     * starting new countdowns.
     */
    private var doNotAskAgain = false

    init {
        if (areYouStillWatchingEnabled) {
            // observeOnMain keeps the LiveData writes on the main thread; states other than
            // ShowNow are dropped.
            stillWatchingOverlayDisposable = stillWatchingPrompt.stillWatchingOverlayStateChanges
                .observeOnMain()
                .ofType(StillWatchingOverlayState.ShowNow::class.java)
                .subscribe { state ->
                    showAreYouStillWatchingOverlay(state)
                }
            countdownDisposable = stillWatchingPrompt.startUserInactivityCountdown()
        }
    }

    private fun showAreYouStillWatchingOverlay(state: StillWatchingOverlayState.ShowNow) {
        title.value = state.videoTitle
        // With no current video, returning here leaves the prompt state and the inactivity
        // countdown untouched.
        val currentVideoItem = playerContent.currentVideoItem ?: return
        // only show the overlay for the video the prompt was raised for
        if (currentVideoItem.mgid != state.videoItemMgid) return
        visible.value = true
        // Stops the inactivity countdown while the overlay is up, and the auto-close countdown
        // takes its place.
        stillWatchingPrompt.resetState()
        countdownDisposable?.dispose()
        countdownDisposable = null
        // An emission is handled as a decline, but unlike onDeclineClicked this path neither sets
        // visible to false nor reports to the reporting handler.
        autoDismissDisposable = stillWatchingPrompt.startAutoCloseCountDown()
            .observeOnMain()
            .subscribe {
                onStillWatchingDeclined.call()
            }
        stillWatchingReportingEventHandler.onDisplay(currentVideoItem)
    }

    override fun onCleared() {
        stillWatchingOverlayDisposable?.dispose()
        stillWatchingPrompt.resetState()
        countdownDisposable?.dispose()
        autoDismissDisposable?.dispose()
    }

    /**
     * Restarting the inactivity countdown after confirming arms the next prompt.
     */
    override fun onConfirmClicked() {
        autoDismissDisposable?.dispose()
        visible.value = false
        playbackManipulation.onConfirmClicked()
        resetUserInactivityCountdown()
        playerContent.currentVideoItem?.let {
            stillWatchingReportingEventHandler.onConfirmClicked(it)
        }
    }

    override fun onDeclineClicked() {
        autoDismissDisposable?.dispose()
        visible.value = false
        onStillWatchingDeclined.call()
        playerContent.currentVideoItem?.let {
            stillWatchingReportingEventHandler.onDeclineClicked(it)
        }
    }

    /**
     * Disables the prompt and disposes both the ShowNow subscription and the inactivity countdown,
     * so this ViewModel raises no further overlay.
     */
    override fun onDoNotAskAgainClicked() {
        doNotAskAgain = true
        autoDismissDisposable?.dispose()
        visible.value = false
        playbackManipulation.onDoNotAskAgainClicked()
        stillWatchingPrompt.disable()
        stillWatchingOverlayDisposable?.dispose()
        countdownDisposable?.dispose()
        playerContent.currentVideoItem?.let {
            stillWatchingReportingEventHandler.onDoNotAskAgainClicked(it)
        }
    }

    override fun onUserInteraction() {
        if (!doNotAskAgain) {
            resetUserInactivityCountdown()
        }
    }

    private fun syncMediaControlsState(stillWatchingOverlayVisible: Boolean) {
        if (stillWatchingOverlayVisible) {
            // When the overlay shows, the controls are hidden and turned off; when it hides, only
            // turnOnControls runs.
            controlsClientController.hideControls()
            controlsClientController.turnOffControls()
        } else {
            controlsClientController.turnOnControls()
        }
    }

    /**
     * Disposing the old countdown before starting a new one leaves exactly one inactivity
     * countdown per call.
     */
    private fun resetUserInactivityCountdown() {
        stillWatchingPrompt.resetState()
        countdownDisposable?.dispose()
        countdownDisposable = stillWatchingPrompt.startUserInactivityCountdown()
    }

    private fun isAvodAuth() = authTypeUseCase.execute() != AuthType.SVOD
}
