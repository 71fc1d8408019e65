package com.quadafen.playplex.tv.common.auth

import android.content.Intent

/**
 * Keeps the screen to come back to once a sign-in started from it succeeds.
 */
object AuthSuccessDestination {
    private var intent: Intent? = null

    /** Remembers [intent] (a copy) as the screen to return to. */
    fun store(intent: Intent) {
        this.intent = Intent(intent)
    }
}
