package com.quadafen.playplex.data.model

/**
 * Where the app sends its reports. Every field is nullable.
 */
data class EventCollectorAPI(
    val appId: String? = null,
    val mainUrl: String? = null,
    val appName: String? = null,
    val brand: String? = null,
    val deletePathsFromEvent: List<String>? = null,
    val videoHeartbeatInterval: Long? = null,
)
