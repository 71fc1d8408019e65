/*
 * Holds a 500 millisecond interval, named as the pause-ad interaction throttle.
 */
package com.quadafen.android.player.pauseads.ui

const val INTERACTION_THROTTLE_MS = 500L
