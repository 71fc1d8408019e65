package com.quadafen.playplex.config

/**
 * The app configuration is not offered in the device's market; the message, when there is one,
 * is the text reported for the error.
 */
class UnsupportedMarketException(message: String? = null) : Exception(message)
