package com.melvezo.android.player.providers

import android.view.View
import com.melvezo.android.player.ui.R

/**
 * The slate is the player view's error_slate view: visible while there is an error. A player view
 * without one shows nothing.
 */
class ErrorSlateProviderImpl : ErrorSlateProvider {

    override fun get(playerView: View) = ErrorSlateProvider.ErrorSlate { playerException ->
        playerView.findViewById<View>(R.id.error_slate)?.visibility =
            if (playerException != null) View.VISIBLE else View.GONE
    }
}
