package com.quadafen.playplex.data.model

/**
 * The backend's service addresses, from the app configuration. Every address is nullable.
 */
data class EndpointUrlsAPI(
    val propertyByUrlKey: String? = null,
    val propertyFeedUrl: String? = null,
    val animationButtonUrl: String? = null,
    val abTestsNotifyUrl: String? = null,
    val contentItemsUrl: String? = null,
    val searchServiceUrl: String? = null,
    val searchPredictiveServiceUrl: String? = null,
    val forgotPINPageUrl: String? = null,
    val liveTvChannelsUrl: String? = null,
    val epgScheduleUrl: String? = null,
)
