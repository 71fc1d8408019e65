package com.quadafen.playplex.config

/**
 * The app's configuration is not offered in the user's market. The message, when present, is the
 * text reported for the error.
 */
class UnsupportedMarketException(message: String? = null) : Exception(message)
