package com.quadafen.android.auth

/**
 * The bridge through which the player's context asks for the authorization that protected
 * streams (episodes, live) need; a config for free content carries none.
 */
interface AuthBridge
