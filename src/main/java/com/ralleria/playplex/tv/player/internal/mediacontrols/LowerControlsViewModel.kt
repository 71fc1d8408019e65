package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.content.res.Resources
import android.view.KeyEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import com.ralleria.android.neutron.modulesapi.videoplayer.AdBegan
import com.ralleria.android.neutron.modulesapi.videoplayer.AdEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoPlayerPlaybackController
import com.ralleria.playplex.tv.player.internal.reporting.VideoControlsEventsEmitter
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * The player's lower controls: play/pause, rewind, fast forward and the progress bar. The remote's
 * media keys work whichever button has focus; any other key shows the controls. While an ad plays
 * only play/pause is focusable ([isInAd]) and the captions indicator hides.
 */
@HiltViewModel
class LowerControlsViewModel @Inject constructor(
    private val controlsClientController: MediaControlsClientController,
    videoPlayerEventBus: VideoPlayerEventBus,
    playerControlsEmitter: VideoControlsEventsEmitter,
    resources: Resources,
    videoPlayerPlaybackController: VideoPlayerPlaybackController,
    multichannelSelectorTrayState: MultichannelSelectorTrayState
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val onUnsupportedKeyEvent: (Int, KeyEvent) -> Boolean = { _, _ -> false }
    private var controlsShown = false
    /** Controls hidden by any means, their display timer too, leave the back press to the screen. */
    private val onControlsVisibilityChanged = Observer<Boolean> { visible -> if (!visible) controlsShown = false }

    private val _isInAd = MutableLiveData(false)
    val isInAd: LiveData<Boolean> = _isInAd

    /** The captions indicator shows outside ads while the channel tray is closed. */
    val captionsIndicatorVisible: LiveData<Boolean> =
        combineLatest(_isInAd, multichannelSelectorTrayState.isTrayExpanded) { inAd, trayExpanded -> inAd != true && trayExpanded != true }

    @get:JvmName("getPlayPauseViewModel")
    internal val playPauseViewModel = PlayPauseViewModel(controlsClientController, onUnsupportedKeyEvent)
    @get:JvmName("getRewindViewModel")
    internal val rewindViewModel = RewindViewModel(videoPlayerPlaybackController, playerControlsEmitter, controlsClientController, onUnsupportedKeyEvent)
    val fastForwardViewModel = FastForwardViewModel(videoPlayerPlaybackController, playerControlsEmitter, controlsClientController, onUnsupportedKeyEvent)
    @get:JvmName("getProgressViewModel")
    internal val progressViewModel = ProgressViewModel(resources, playerControlsEmitter, controlsClientController, onUnsupportedKeyEvent)

    init {
        controlsClientController.isVisible.observeForever(onControlsVisibilityChanged)
        disposables += videoPlayerEventBus.event.subscribeBy {
            when (it) {
                is AdBegan -> _isInAd.postValue(true)
                is AdEnded -> _isInAd.postValue(false)
                else -> Unit
            }
        }
    }

    /**
     * Media keys go to their button and are used; any other key press shows the controls and
     * goes on to the focused view.
     */
    fun handleKeyPress(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        return when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> playPauseViewModel.processClick(keyCode, event)
            KeyEvent.KEYCODE_MEDIA_REWIND -> rewindViewModel.processClick(KeyEvent.KEYCODE_DPAD_CENTER, event)
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> fastForwardViewModel.processClick(KeyEvent.KEYCODE_DPAD_CENTER, event)
            else -> {
                controlsShown = true
                controlsClientController.showControls()
                controlsClientController.resetDisplayTimer()
                false
            }
        }
    }

    /** Hides shown controls and uses the back press for it; true when it did. */
    fun onBackPressed(): Boolean {
        if (!controlsShown) return false
        controlsShown = false
        controlsClientController.hideControls()
        return true
    }

    fun updateProgress(progressMs: Long) = progressViewModel.updateProgress(progressMs)

    override fun onCleared() {
        controlsClientController.isVisible.removeObserver(onControlsVisibilityChanged)
        disposables.clear()
    }
}
