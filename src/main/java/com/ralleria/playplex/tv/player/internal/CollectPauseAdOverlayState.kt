package com.ralleria.playplex.tv.player.internal

import kotlinx.coroutines.flow.collectLatest

private suspend fun TvPlayerActivity.collectPauseAdOverlayState() {
    // A null state source skips collection. collectLatest drops unfinished handling when a newer
    // state arrives.
    pauseAdVisibilityState?.collectLatest { state ->
        pauseAdOverlayVisible = state.visible
        if (state.visible) {
            tvPlayerViewModel.hideControls()
            tvPlayerViewModel.turnOffControls()
        } else {
            tvPlayerViewModel.turnOnControls()
        }
    }
}
