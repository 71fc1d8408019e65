package com.quadafen.android.player.controls

/**
 * Makes the presenter of the player's controls when the controls plugin shows them.
 */
interface MediaControlsPresenterFactory
