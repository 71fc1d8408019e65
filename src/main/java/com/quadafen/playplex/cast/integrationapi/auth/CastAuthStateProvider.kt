package com.quadafen.playplex.cast.integrationapi.auth

/**
 * The TV provider sign-in state sent to the cast receiver: whether the user is signed in through a
 * provider, and that provider's id.
 */
interface CastAuthStateProvider {
    fun isLoggedIn(): Boolean

    fun getProviderId(): String
}
