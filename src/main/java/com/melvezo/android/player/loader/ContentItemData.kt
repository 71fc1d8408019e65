package com.melvezo.android.player.loader

import java.net.URI

/**
 * The stream of a prepared item as the UVP player loads it: its [source], where to start
 * ([contentPosition], ms), whether it is live, its thumbnails address and, for a stream with
 * server-inserted ads, its [ima] settings.
 */
data class ContentItemData(
    val source: URI,
    val contentPosition: Long = 0L,
    val isLive: Boolean = false,
    val thumbnailsUlr: String? = null,
    val ima: Ima? = null
)
