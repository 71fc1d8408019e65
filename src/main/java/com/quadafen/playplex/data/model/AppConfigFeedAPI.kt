package com.quadafen.playplex.data.model

/**
 * The app configuration feed: the configuration under data, and the A/B test the device is in.
 */
data class AppConfigFeedAPI(
    val data: AppConfigDataAPI? = null,
    val test: AbTestAPI? = null,
) {
    data class AppConfigDataAPI(val appConfiguration: AppConfigurationAPI? = null)

    data class AbTestAPI(
        val id: String? = null,
        val screenName: String? = null,
        val notificationToken: String? = null,
        val testGroup: String? = null,
    )
}
