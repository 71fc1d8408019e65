/*
 * Drives picture-in-picture for a player activity. onViewCreated subscribes to player, ad and
 * error LiveData, and onUserLeaveHint enters PiP when the current player state allows it.
 * onPictureInPictureModeChanged registers or removes a broadcast receiver and forwards the mode to
 * the player and overlay view models. While in PiP, each player event rebuilds the window params
 * so the single remote action switches between pause and play, and taps on that action come back
 * through the receiver as control-type codes. isAdPlaying is written by the ad observer and read
 * when deciding whether PiP is allowed and which action to show.
 */
package com.sybenia.neutron.android.player.pictureinpicture.internal.controller

import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.sybenia.neutron.android.player.pictureinpicture.GetPictureInPictureActionsUseCase
import com.sybenia.neutron.android.player.pictureinpicture.PictureInPictureActions
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureActivity
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPicturePlayerViewModel
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.DidEndStall
import com.ralleria.android.neutron.modulesapi.videoplayer.DidStall
import com.ralleria.android.neutron.modulesapi.videoplayer.Loading
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent

class PictureInPictureControllerImpl(
    private val activity: FragmentActivity,
    private val getPictureInPictureActionsUseCase: GetPictureInPictureActionsUseCase,
    private val screenOverlayViewModelProviderSet: Set<@JvmSuppressWildcards ExternalViewModelProvider<ScreenOverlayViewModel>>,
    private val playerViewModelProvider: ExternalViewModelProvider<PictureInPicturePlayerViewModel>,
    private val errorSlateViewModel: ErrorSlateViewModel
) : PictureInPictureController {

    /**
     * Last value seen from the isAd LiveData; it stays false until that first emission.
     */
    private var isAdPlaying = false
    private val playerViewModel: PictureInPicturePlayerViewModel by lazy { playerViewModelProvider.provide() }
    /**
     * The providers run only on first access, which is the first PiP mode change.
     */
    private val screenOverlayViewModelSet: List<ScreenOverlayViewModel> by lazy {
        screenOverlayViewModelProviderSet.map { it.provide() }
    }

    /**
     * A single receiver instance, so the object registered on entering PiP is the same one
     * unregistered on leaving.
     */
    private val receiver = PictureInPictureBroadcastReceiver()

    override fun onViewCreated() {
        // Outside PiP a player error event does nothing here; inside PiP the task is sent to the
        // back.
        activity.observeEmptyEvent(playerViewModel.errorEvent) { onPlayerError(onPlayerFullScreenError = {}) }
        activity.observeNonNull(playerViewModel.isAd) { isAd ->
            isAdPlaying = isAd
            // An ad that starts while already in PiP pauses the player; it is resumed when PiP is
            // left.
            if (isAd && activity.isInPictureInPictureMode) {
                playerViewModel.playAndPausePlayer(shouldPlay = false)
            }
        }
        // Error-slate actions run only in full screen; in PiP the task is moved to the back
        // instead.
        activity.observeNonNull(errorSlateViewModel.errorCallToAction) { errorCallToAction ->
            onPlayerError(onPlayerFullScreenError = { errorCallToAction.execute(activity) })
        }
        activity.observeNonNull(playerViewModel.currentVideoPlayerState) { handlePlayerEvent(it) }
    }

    override fun onUserLeaveHint() {
        if (canSwitchToPictureInPicture()) {
            startPictureInPicture()
        }
    }

    private fun canSwitchToPictureInPicture(): Boolean {
        val playerState = playerViewModel.currentVideoPlayerState.value
        // Requires the activity to implement PictureInPictureActivity, otherwise the cast throws.
        // A null state or ContentItemEnded blocks PiP.
        return !(activity as PictureInPictureActivity).isLiveActivity() && // no PiP from live activities
            (playerState is OnPlay || playerState is OnProgress || playerState is OnStop || playerState is Loading || playerState is DidStall || playerState is DidEndStall) && // PiP only while playing, paused, loading or stalled
            !isAdPlaying // no PiP while playing ad
    }

    private fun startPictureInPicture() {
        val playerState = playerViewModel.currentVideoPlayerState.value
        // A paused player (OnStop) opens the window with a play button; every other allowed state
        // opens it with pause.
        val pictureInPictureAction =
            if (playerState is OnStop) PictureInPictureActions.PLAY else PictureInPictureActions.PAUSE

        activity.enterPictureInPictureMode(buildPictureInPictureParams(pictureInPictureAction))
    }

    private fun updatePictureInPictureActions(pictureInPictureActions: PictureInPictureActions) {
        activity.setPictureInPictureParams(buildPictureInPictureParams(pictureInPictureActions))
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if (isInPictureInPictureMode) {
            registerReceiver()
        } else {
            // Leaving PiP while an ad is active resumes the player, undoing the pause applied by
            // the isAd observer.
            if (isAdPlaying) {
                playerViewModel.playAndPausePlayer(shouldPlay = true)
            }
            // This also runs when no receiver was registered; that case is absorbed in
            // unregisterReceiver.
            unregisterReceiver()
        }

        playerViewModel.onPictureInPictureModeChange(isInPictureInPictureMode)
        screenOverlayViewModelSet.forEach { it.onActivityPIPModeChanged(isInPictureInPictureMode) }
    }

    private fun handlePlayerEvent(playerEvent: VideoPlayerEvent) {
        // Events outside PiP don't touch the window params.
        if (activity.isInPictureInPictureMode) {
            when (playerEvent) {
                is OnPlay,
                is OnProgress -> handlePlayerPlaybackEvent()
                is OnStop -> handlePlayerPauseEvent()
                is ContentItemEnded -> if (playerEvent.complete) {
                    // Only a completed content item closes the activity; an incomplete end is
                    // ignored.
                    activity.finish()
                }
                else -> { /* no-op */ }
            }
        }
    }

    private fun handlePlayerPlaybackEvent() {
        updatePictureInPictureActions(PictureInPictureActions.PAUSE)
    }

    private fun handlePlayerPauseEvent() {
        // A paused ad gets no controls, so the user cannot resume it from the window.
        if (isAdPlaying) {
            updatePictureInPictureActions(PictureInPictureActions.NONE)
        } else {
            updatePictureInPictureActions(PictureInPictureActions.PLAY)
        }
    }

    /**
     * Each call rebuilds the whole params object, so setting it replaces any earlier action list.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildPictureInPictureParams(pictureInPictureActions: PictureInPictureActions): PictureInPictureParams =
        PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .setActions(getPictureInPictureActionsUseCase.execute(activity, pictureInPictureActions))
            .build()

    private fun onPlayerError(onPlayerFullScreenError: () -> Unit) {
        if (activity.isInPictureInPictureMode) {
            activity.moveTaskToBack(true)
        } else {
            onPlayerFullScreenError.invoke()
        }
    }

    private fun registerReceiver() {
        ContextCompat.registerReceiver(activity, receiver, IntentFilter("CLOSE_PIP_WINDOW"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * for example when PiP is left without having been entered; that exception is swallowed.
     */
    private fun unregisterReceiver() =
        try {
            activity.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // No-op
        }

    private inner class PictureInPictureBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && "CLOSE_PIP_WINDOW" == intent.action) {
                // 1 plays and 2 pauses, matching the control types
                // GetPictureInPictureActionsUseCase passes for PLAY and PAUSE; 3 finishes the
                // activity. A missing extra defaults to 0 and does nothing.
                when (intent.getIntExtra("PIP_CONTROL_TYPE", 0)) {
                    1 -> playerViewModel.playAndPausePlayer(shouldPlay = true)
                    2 -> playerViewModel.playAndPausePlayer(shouldPlay = false)
                    3 -> activity.finish()
                }
            }
        }
    }
}
