package com.ralleria.android.eden.internal.model

import com.ralleria.android.eden.api.model.Event

/** Who sends the events: stamped once on each bulk sent. */
data class AppContext(
    val packageName: String,
    val appName: String,
    val brand: String,
    val platformName: String,
    val clientVersion: String,
)

/** The events serialized and stored together. */
data class EventBulkEntity(val events: List<Event>)
