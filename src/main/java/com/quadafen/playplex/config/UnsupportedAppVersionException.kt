package com.quadafen.playplex.config

/**
 * The app configuration no longer supports this app version; the user is asked to update.
 */
class UnsupportedAppVersionException(message: String? = null) : Exception(message)
