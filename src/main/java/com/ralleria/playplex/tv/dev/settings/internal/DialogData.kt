package com.ralleria.playplex.tv.dev.settings.internal

/**
 * What the developer settings' information dialog shows.
 */
data class DialogData(
    val title: String,
    val message: String
)
