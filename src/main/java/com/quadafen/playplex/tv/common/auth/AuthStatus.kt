package com.quadafen.playplex.tv.common.auth

/**
 * The TV provider (MVPD) sign-in state: signed out, or signed in with a provider that may or may
 * not authorize the content ([isAuthorized]) and whose account may be on hold.
 */
sealed class AuthStatus

data class AuthStatusSignedIn(
    val isAuthorized: Boolean,
    val onHold: Boolean = false,
    val providerName: String? = null,
    val providerLogoUrl: String? = null
) : AuthStatus()

data object AuthStatusSignedOut : AuthStatus()
