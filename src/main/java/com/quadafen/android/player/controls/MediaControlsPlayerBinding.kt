package com.quadafen.android.player.controls

/**
 * The player the controls show the state of.
 */
interface MediaControlsPlayerBinding
