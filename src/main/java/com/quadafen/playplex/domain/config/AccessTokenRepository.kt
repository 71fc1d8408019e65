package com.quadafen.playplex.domain.config

/** The signed-in user's access token for the app's services; null while there is none. */
interface AccessTokenRepository {
    fun getAccessToken(): String?
}
