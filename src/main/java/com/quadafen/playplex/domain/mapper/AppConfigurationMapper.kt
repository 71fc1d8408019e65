/*
 * Turns the nullable configuration feed from the API into a complete AppConfiguration domain
 * object, putting a default in place of most missing fields. The feed overload unwraps
 * data.appConfiguration and passes it to the nullable-API overload. That overload reads each field
 * with safe calls and hands nested sections to other mappers: screen preambles, policy info,
 * trackers, auth options and event collector. It also uses two private helpers, one for endpoint
 * URLs and one for the Chromecast flag. mapAbTest reads the test section of the same feed on its
 * own, and no state is kept between calls.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppConfigFeedAPI
import com.quadafen.playplex.data.model.AppConfigurationAPI
import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.EndpointUrls
import com.quadafen.playplex.domain.model.RoadblockVisibilityPolicy
import com.quadafen.playplex.domain.model.ScreensConfiguration
import com.quadafen.playplex.domain.model.TemplateZoneConfiguration
import com.quadafen.playplex.domain.model.VideoOverlayRecNumber

object AppConfigurationMapper {

    /**
     * If data or appConfiguration is null, null is passed on, so the result is a configuration
     * built wholly from defaults rather than an exception.
     */
    fun mapConfiguration(apiItem: AppConfigFeedAPI): AppConfiguration =
        mapConfiguration(apiItem.data?.appConfiguration)

    /**
     * Missing values fall back to false for flags, empty strings and lists, and 0 for numbers. The
     * exceptions are displayLocksEnabled and userProfilesEnabled, which default to true, and
     * videoPlayerAutoHideTime, which defaults to DEFAULT_CONTROLS_TIMEOUT_SECONDS.
     * roadblockVisibilityPolicy, appUpdate, eventCollector, ratingsRegulationURL,
     * upNextCountdownValue and videoOverlayRecNumber stay null when absent.
     */
    fun mapConfiguration(apiItem: AppConfigurationAPI?): AppConfiguration {
        // Mapped first because both ScreensConfiguration and each brand's mapToBrand below take
        // the same preamble result.
        val screenPreambles = ScreenPreambleMapper.map(apiItem?.screens)
        val appName = apiItem?.appName.orEmpty()

        val videoMGID = apiItem?.contentMgids?.videoMGID.orEmpty()
        val movieMGID = apiItem?.contentMgids?.movieMGID.orEmpty()
        val eventMGID = apiItem?.contentMgids?.eventMGID.orEmpty()
        val playlistMGID = apiItem?.contentMgids?.playlistMGID.orEmpty()
        // A missing page size becomes 0; callers that divide or page by it get no non-zero
        // fallback here.
        val pageSize = apiItem?.pageSize ?: 0
        val episodeMGID = apiItem?.contentMgids?.episodeMGID.orEmpty()
        val seriesMGID = apiItem?.contentMgids?.seriesMGID.orEmpty()
        val liveMGID = apiItem?.contentMgids?.liveMGID.orEmpty()
        val videogameMGID = apiItem?.contentMgids?.videogameMGID.orEmpty()
        val ebookMGID = apiItem?.contentMgids?.ebookMGID.orEmpty()

        val urls = mapEndpointUrls(apiItem)
        val screensConfiguration = ScreensConfiguration(screenPreambles)
        // The raw templateZones value, which may be null, is handed over unchanged; any defaulting
        // happens inside TemplateZoneConfiguration.
        val templateZoneConfiguration = TemplateZoneConfiguration(apiItem?.templateZones)
        // Takes the whole API object, not one section, so it can read fields from anywhere in the
        // configuration.
        val policyInfo = PolicyInfoMapper.map(apiItem)

        val bridgeServiceUrl = apiItem?.bridgeServiceUrl.orEmpty()
        val moatEnabled = apiItem?.video?.moatEnabled ?: false
        val fetchPlayheads = apiItem?.video?.fetchPlayheads ?: false
        val clipPrerollsEnabled = apiItem?.video?.clipPrerollsEnabled ?: false
        val marketingEnabled = apiItem?.trackers?.marketingEnabled ?: false
        val voiceControlEnabled = apiItem?.voiceControlEnabled ?: false
        val adjustEnabled = apiItem?.trackers?.adjustEnabled ?: false
        val brazeEnabled = apiItem?.trackers?.brazeEnabled ?: false
        val trackers = TrackersMapper.map(apiItem?.trackers)
        val chromeCastEnabledFlags = mapChromeCastFlags(apiItem)
        val apptentiveEnabled = apiItem?.trackers?.apptentiveEnabled ?: false
        val helpshiftEnabled = apiItem?.trackers?.helpshiftEnabled ?: false
        val searchTypes = apiItem?.search?.searchTypes.orEmpty()
        val searchServiceEnabled = apiItem?.search?.searchServiceEnabled ?: false
        val searchPredictiveServiceEnabled =
            apiItem?.search?.searchPredictiveServiceEnabled ?: false

        val promotionDataSource = apiItem?.promotionDataSource.orEmpty()
        val gdprEnabled = apiItem?.trackers?.gdprEnabled ?: false
        val euDsmEnabled = apiItem?.authOptions?.euDsmEnabled ?: false
        // Each brand is built with the same preambles as the screens configuration; a null brand
        // list becomes an empty list, not null.
        val enabledBrands = apiItem?.enabledBrands
            ?.map { it.mapToBrand(screenPreambles) }
            .orEmpty()
        val authOptions = AuthOptionsMapper.map(apiItem?.authOptions)
        // For example, a configuration with a video section but no videoPlayerAutoHideTime still
        // yields 5.
        val videoPlayerAutoHideTime = apiItem?.video?.videoPlayerAutoHideTime
            ?: DEFAULT_CONTROLS_TIMEOUT_SECONDS
        val ageGatePass = apiItem?.ageGatePass ?: 0
        // Only computed when showOnboarding is present; if it is absent, the policy stays null
        // instead of taking a default value.
        val roadblockVisibilityPolicy =
            apiItem?.showOnboarding?.let (RoadblockVisibilityPolicy::getRoadblockVisibilityPolicy)
        // An absent overrides map becomes an empty map, so lookups return null rather than failing
        // on a null map.
        val textOveridles: Map<String, String> = apiItem?.textOverrides ?: mapOf()
        val appUpdate = apiItem?.appUpdate?.let { it.mapToAppUpdate() }
        val customerSupportEmail = apiItem?.customerSupportEmail.orEmpty()
        // Defaults to true, unlike most other flags, so a configuration without authOptions still
        // has display locks enabled.
        val displayLocksEnabled = apiItem?.authOptions?.displayLocksEnabled ?: true
        val principalEnabled = apiItem?.video?.principalEnabled ?: false
        val uvpPlayerEnabled = apiItem?.video?.uvpPlayerEnabled ?: false
        val eventCollector = apiItem?.eventCollector?.let { EventCollectorMapper.map(it) }
        val canSkipSubscription = apiItem?.authOptions?.canSkipSubscriptionScreen ?: false
        val prefetchContentUrl = apiItem?.prefetchContentUrl.orEmpty()
        // Also defaults to true when authOptions or the flag is missing.
        val userProfilesEnabled = apiItem?.authOptions?.userProfilesEnabled ?: true
        val disableRelatedTray = apiItem?.video?.disableRelatedTray ?: false
        val upNextOverlayEnabled = apiItem?.video?.upNextOverlayEnabled ?: false
        // This value is passed to the showRatingAnimation parameter of AppConfiguration.
        val showRatingIcons = apiItem?.player?.showRatingIcons ?: false
        // Left nullable; no empty-string default is applied here.
        val ratingsRegulationURL = apiItem?.player?.ratingsRegulationUrl
        val sizePercentage = apiItem?.player?.sizePercentage ?: 0
        val overlayDuration = apiItem?.player?.overlayDuration ?: 0
        val positionPercentageX = apiItem?.player?.positionPercentageX ?: 0
        val positionPercentageY = apiItem?.player?.positionPercentageY ?: 0
        val showProfileSpaceOnAppLaunch = apiItem?.showProfileSpaceOnAppLaunch ?: false
        // This value is passed to the showNativeOnboarding parameter.
        val nativeOnboardingEnabled = apiItem?.nativeOnboardingEnabled ?: false
        val upNextCountdownValue = apiItem?.upNextCountdownValue
        // Null if the video section or its videoOverlayRecNumber is missing; otherwise converted
        // by VideoOverlayRecNumber.getVideoOverlayRecNumber.
        val videoOverlayRecNumber = apiItem?.video
            ?.videoOverlayRecNumber
            ?.let(VideoOverlayRecNumber::getVideoOverlayRecNumber)
        val upsellEndcardEnabled = apiItem?.video
            ?.upsellEndcardEnabled ?: false
        val upsellEnabled = apiItem?.upsellEnabled ?: false
        val watchlistEnabled = apiItem?.video
            ?.watchlistEnabled ?: false

        // Named arguments keep each value matched to its parameter, whatever the order of the
        // list.
        return AppConfiguration(
            screensConfiguration = screensConfiguration,
            templateZoneConfiguration = templateZoneConfiguration,
            pageSize = pageSize,
            urls = urls,
            chromeCastEnabledFlags = chromeCastEnabledFlags,
            apptentiveEnabled = apptentiveEnabled,
            helpshiftEnabled = helpshiftEnabled,
            policyInfo = policyInfo,
            bridgeServiceUrl = bridgeServiceUrl,
            moatEnabled = moatEnabled,
            clipPrerollsEnabled = clipPrerollsEnabled,
            marketingEnabled = marketingEnabled,
            voiceControlEnabled = voiceControlEnabled,
            adjustEnabled = adjustEnabled,
            brazeEnabled = brazeEnabled,
            enabledBrands = enabledBrands,
            authOptions = authOptions,
            fetchPlayheads = fetchPlayheads,
            searchTypes = searchTypes,
            searchServiceEnabled = searchServiceEnabled,
            searchPredictiveServiceEnabled = searchPredictiveServiceEnabled,
            promotionDataSource = promotionDataSource,
            gdprEnabled = gdprEnabled,
            euDsmEnabled = euDsmEnabled,
            videoPlayerAutoHideTime = videoPlayerAutoHideTime,
            appName = appName,
            videoMGID = videoMGID,
            episodeMGID = episodeMGID,
            movieMGID = movieMGID,
            eventMGID = eventMGID,
            seriesMGID = seriesMGID,
            liveMGID = liveMGID,
            playlistMGID = playlistMGID,
            videogameMGID = videogameMGID,
            ebookMGID = ebookMGID,
            ageGatePass = ageGatePass,
            customerSupportEmail = customerSupportEmail,
            roadblockVisibilityPolicy = roadblockVisibilityPolicy,
            appUpdate = appUpdate,
            overrides = textOveridles,
            displayLocksEnabled = displayLocksEnabled,
            principalEnabled = principalEnabled,
            uvpPlayerEnabled = uvpPlayerEnabled,
            eventCollectorConfig = eventCollector,
            canSkipSubscription = canSkipSubscription,
            prefetchContentUrl = prefetchContentUrl,
            userProfilesEnabled = userProfilesEnabled,
            disableRelatedTray = disableRelatedTray,
            upNextOverlayEnabled = upNextOverlayEnabled,
            showRatingAnimation = showRatingIcons,
            ratingsRegulationUrl = ratingsRegulationURL,
            sizePercentage = sizePercentage,
            overlayDuration = overlayDuration,
            positionPercentageX = positionPercentageX,
            positionPercentageY = positionPercentageY,
            showProfileSpaceOnAppLaunch = showProfileSpaceOnAppLaunch,
            showNativeOnboarding = nativeOnboardingEnabled,
            upNextCountdownValue = upNextCountdownValue,
            videoOverlayRecNumber = videoOverlayRecNumber,
            trackers = trackers,
            upsellEndcardEnabled = upsellEndcardEnabled,
            upsellEnabled = upsellEnabled,
            watchlistEnabled = watchlistEnabled
        )
    }

    /**
     * If the endpointUrls section is missing, EndpointUrls.EMPTY is returned. Otherwise
     * propertyByUrlKey and abTestsNotifyUrl pass through as they are, possibly null, and the other
     * URLs default to empty strings. The arguments are positional, so their order must match the
     * EndpointUrls constructor.
     */
    private fun mapEndpointUrls(apiItem: AppConfigurationAPI?): EndpointUrls =
        apiItem?.endpointUrls?.let { endpointUrls ->
            EndpointUrls(
                endpointUrls.propertyByUrlKey,
                endpointUrls.propertyFeedUrl.orEmpty(),
                endpointUrls.animationButtonUrl.orEmpty(),
                endpointUrls.abTestsNotifyUrl,
                endpointUrls.contentItemsUrl.orEmpty(),
                endpointUrls.searchServiceUrl.orEmpty(),
                endpointUrls.searchPredictiveServiceUrl.orEmpty()
            )
        } ?: EndpointUrls.EMPTY

    // Chromecast counts as enabled if either the video flag or the initial launch flag is set.
    private fun mapChromeCastFlags(apiItem: AppConfigurationAPI?): Boolean {
        // A missing video section or flag counts as false here. With video absent and
        // chromecastInitialLaunchEnabled true the result is true; with both absent it is false.
        if (apiItem?.video?.chromeCastEnabled ?: false) {
            return true
        } else {
            return apiItem?.chromecastInitialLaunchEnabled ?: false
        }
    }

    /**
     * Returns null when the feed or its test section is null. Otherwise the four fields are copied
     * as they are, with no defaults applied.
     */
    fun mapAbTest(apiItem: AppConfigFeedAPI?): AbTest? {
        apiItem?.test?.let { abTestApi ->
            return AbTest(
                id = abTestApi.id,
                screenName = abTestApi.screenName,
                notificationToken = abTestApi.notificationToken,
                testGroup = abTestApi.testGroup)
        }
        return null
    }

    /**
     * Fallback for videoPlayerAutoHideTime when the video section or that field is missing.
     */
    private const val DEFAULT_CONTROLS_TIMEOUT_SECONDS = 5
}
