package com.ralleria.android.eden.api.model

/** A dotted path ("data.streamRef") of a field removed from every event before it is sent. */
data class EventPathSelector(val selector: String)

/** Where and as whom events are sent, which fields are dropped, and how queued events are kept. */
data class EdenConfiguration(
    val mainUrl: String,
    val appName: String,
    val brand: String,
    val delete: List<EventPathSelector>,
    val videoHeartbeatInterval: Long,
    val cacheStrategy: CacheStrategy,
)
