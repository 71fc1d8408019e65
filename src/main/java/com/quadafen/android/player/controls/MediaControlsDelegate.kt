package com.quadafen.android.player.controls

/**
 * What the player's controls ask of the player as the user works them.
 */
interface MediaControlsDelegate
