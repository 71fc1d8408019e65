package com.sybenia.playplex.tv.alert.util

/**
 * Marks the kinds of alert a screen can show; each screen's AlertSpecFactory turns its own kind into
 * the TvAlertSpec that AlertNavigator shows.
 */
interface AlertType
