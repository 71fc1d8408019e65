package com.quadafen.playplex.domain.config

/**
 * The id of the app's current session (the visit), sent with reports and to the cast receiver.
 */
interface SessionIdProvider {
    val sessionId: String
}
