/*
 * Holds one application configuration as a single immutable value: screens, endpoint URLs, image
 * server settings, enabled brands, auth, player, tracker and search settings, plus feature flags
 * and text overrides. Every property is nullable and has a default, so an instance can be built
 * with any subset of values and the rest left at their defaults.
 */
package com.quadafen.playplex.data.model

/**
 * Every field is nullable, so readers must handle null even where a default exists; pageSize, for
 * example, defaults to 0 but can still be set to null explicitly. As a data class it gets
 * value-based equals, hashCode and copy, so two configurations with equal fields compare equal.
 */
data class AppConfigurationAPI(
    val screens: List<AppConfigScreenAPI>? = null,
    val templateZones: Map<String, String>? = null,
    val endpointUrls: EndpointUrlsAPI? = null,
    val appName: String? = null,
    val pageSize: Int? = 0,
    val playerEpisodeMGID: String? = null,
    val imageServer: String? = null,
    val imageEP: String? = null,
    val imageStage: String? = null,
    val voiceControlEnabled: Boolean? = false,
    val bridgeServiceUrl: String? = null,
    val promotionDataSource: String? = null,
    val balaLatestUpdatedTimeStamp: Long? = null,
    val chromecastInitialLaunchEnabled: Boolean? = false,
    val enabledBrands: List<BrandAPI>? = null,
    val authOptions: AuthOptionsAPI? = null,
    val ageGatePass: Int? = null,
    val showOnboarding: String? = null,
    val customerSupportEmail: String? = null,
    val textOverrides: Map<String, String>? = null,
    val appUpdate: AppUpdateAPI? = null,
    val eventCollector: EventCollectorAPI? = null,
    val prefetchContentUrl: String? = "",
    val player: PlayerConfigAPI? = null,
    val showProfileSpaceOnAppLaunch: Boolean? = false,
    val nativeOnboardingEnabled: Boolean? = false,
    val upNextCountdownValue: Long? = null,
    val trackers: TrackersAPI? = null,
    val search: SearchAPI? = null,
    val video: VideoConfigAPI? = null,
    val contentMgids: ContentMgidsAPI? = null,
    val moduleUrls: ModuleUrlsApi? = null,
    val upsellEnabled: Boolean? = null,
    val watchlistEnabled: Boolean? = null
)
