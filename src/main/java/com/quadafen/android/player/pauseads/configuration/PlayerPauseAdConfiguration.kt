/*
 * Holds one flag saying whether the player shows pause ads.
 */
package com.quadafen.android.player.pauseads.configuration

data class PlayerPauseAdConfiguration(val enabled: Boolean)
