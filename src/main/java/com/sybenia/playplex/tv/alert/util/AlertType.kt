package com.sybenia.playplex.tv.alert.util

/**
 * Marks the kinds of alert a screen can show; an [AlertSpecFactory] turns each into the spec the
 * alert fragment draws.
 */
interface AlertType
