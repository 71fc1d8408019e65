package com.melvezo.android.player.providers

import android.view.View
import com.quadafen.util.PlayerException

/**
 * Finds the error slate of a player view.
 */
interface ErrorSlateProvider {
    fun get(playerView: View): ErrorSlate

    /** Shows the slate for an error, or hides it for null. */
    fun interface ErrorSlate {
        fun setErrorSlate(playerException: PlayerException?)
    }
}
