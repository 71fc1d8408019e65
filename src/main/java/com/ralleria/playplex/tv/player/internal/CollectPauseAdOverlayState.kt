/*
 * Mirrors pause-ad overlay visibility onto the player activity, recording it and hiding and
 * disabling the playback controls while the overlay shows, then re-enabling them once it hides.
 */
package com.ralleria.playplex.tv.player.internal

import com.quadafen.android.player.pauseads.PauseAdViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Flow<PauseAdViewState>.toggleControls(activity: TvPlayerActivity) = with(activity) {
    pauseAdVisibilityState?.collectLatest { state ->
        pauseAdOverlayVisible = state.visible.value
        if (state.visible.value) {
            tvPlayerViewModel.hideControls()
            tvPlayerViewModel.turnOffControls()
        } else {
            tvPlayerViewModel.turnOnControls()
        }
    }
}
