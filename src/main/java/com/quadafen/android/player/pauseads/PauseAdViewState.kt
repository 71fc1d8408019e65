package com.quadafen.android.player.pauseads

/**
 * What the player screen learns of the pause ad overlay: whether it shows, and the work the
 * screen is asked to do on the overlay's view (none when null).
 */
data class PauseAdViewState(
    val visible: PauseAdVisible,
    val overlayViewFunction: (() -> Unit)?
)
