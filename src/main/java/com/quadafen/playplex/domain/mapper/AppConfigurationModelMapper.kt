/*
 * Turns the configuration feed into the AppConfiguration of the configuration model package. The
 * nullable-feed overload unwraps the envelope (data, then appConfiguration) and hands the inner
 * object to the second overload. That overload builds every field in one constructor call: it
 * builds screens, endpoint addresses and the event collector inline and leaves the policy info to
 * PolicyInfoMapper. No state is kept between calls.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppConfigFeedAPI
import com.quadafen.playplex.data.model.AppConfigurationAPI
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.EndpointUrls
import com.quadafen.playplex.domain.configuration.model.EventCollectorConfig
import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy
import com.quadafen.playplex.domain.configuration.model.screen.Screen
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.ScreensConfiguration

/**
 * Maps the configuration feed to the app's [AppConfiguration]. Every missing value gets the
 * model's default, so a feed without data maps to [AppConfiguration.NONE].
 */
object AppConfigurationModelMapper {

    /**
     * A null feed, null data or null appConfiguration at any step short-circuits to
     * AppConfiguration.NONE; only a present inner object reaches the overload below.
     */
    fun map(feed: AppConfigFeedAPI?): AppConfiguration =
        feed?.data?.appConfiguration?.let(::map) ?: AppConfiguration.NONE

    /**
     * Strings missing from the feed become "", numbers 0 and flags false, except
     * userProfilesEnabled, which falls back to AppConfiguration.NONE's value.
     * customerSupportEmail, forgotPINPageUrl, pauseAdsUrl, upNextCountdownValue and
     * videoOverlayRecNumber stay null when absent. LegacyAppConfigurationMapper calls this too and
     * reuses its screens, flags and event collector.
     */
    fun map(api: AppConfigurationAPI): AppConfiguration {
        // Read only for userProfilesEnabled, so that flag's fallback follows whatever
        // AppConfiguration.NONE holds.
        val defaults = AppConfiguration.NONE
        // Held once so each video flag below is a plain safe call; with no video block every video
        // flag is false and adHolidayPeriodInSeconds is 0.
        val video = api.video
        return AppConfiguration(
            appName = api.appName.orEmpty(),
            pageSize = api.pageSize ?: 0,
            // Screens without an address can't be loaded and are left out.
            screensConfiguration = ScreensConfiguration(
                api.screens.orEmpty().filter { !it.url.isNullOrEmpty() }.map {
                    // Feed order is kept. A missing or unrecognised type gives ScreenType.UNKNOWN
                    // through from, which matches case-insensitively, so "All-Shows" maps to
                    // ALL_SHOWS. The url orEmpty never yields "" here, since the filter above
                    // already dropped empty addresses.
                    Screen(it.id.orEmpty(), it.name.orEmpty(), ScreenType.from(it.type), it.url.orEmpty())
                }
            ),
            endpointUrls = api.endpointUrls?.let {
                // Each missing address becomes ""; with no endpointUrls block at all, the
                // no-argument EndpointUrls constructor is used. forgotPINPageUrl is read from the
                // same block below but kept outside EndpointUrls.
                EndpointUrls(
                    propertyFeedUrl = it.propertyFeedUrl.orEmpty(),
                    searchServiceUrl = it.searchServiceUrl.orEmpty(),
                    searchPredictiveServiceUrl = it.searchPredictiveServiceUrl.orEmpty(),
                    contentItemsUrl = it.contentItemsUrl.orEmpty(),
                    liveTvChannelsUrl = it.liveTvChannelsUrl.orEmpty(),
                    epgScheduleUrl = it.epgScheduleUrl.orEmpty(),
                )
            } ?: EndpointUrls(),
            customerSupportEmail = api.customerSupportEmail,
            forgotPINPageUrl = api.endpointUrls?.forgotPINPageUrl,
            userProfilesEnabled = api.authOptions?.userProfilesEnabled ?: defaults.userProfilesEnabled,
            uvpPlayerEnabled = video?.uvpPlayerEnabled ?: false,
            isMoatEnabled = video?.moatEnabled ?: false,
            isClipPrerollsEnabled = video?.clipPrerollsEnabled ?: false,
            adsDaiNonceEnabled = video?.adsDaiNonceEnabled ?: false,
            principalEnabled = video?.principalEnabled ?: false,
            pauseAdsEnabled = video?.pauseAdsEnabled ?: false,
            pauseAdsUrl = video?.pauseAdsUrl,
            innovidAdsEnabled = video?.innovidAdsEnabled ?: false,
            a9testmode = video?.a9testmode ?: false,
            oneMinuteAreYouStillWatchingTimeoutEnabled = video?.oneMinuteAreYouStillWatchingTimeoutEnabled ?: false,
            adHolidayPeriodInSeconds = video?.adHolidayPeriodInSeconds ?: 0,
            upNextCountdownValue = api.upNextCountdownValue,
            upNextOverlayEnabled = video?.upNextOverlayEnabled ?: false,
            videoOverlayRecNumber = video?.videoOverlayRecNumber,
            roadblockVisibilityPolicy = RoadblockVisibilityPolicy.from(api.showOnboarding),
            eventCollectorConfig = api.eventCollector?.let {
                // Built only when the feed has an eventCollector block, otherwise
                // eventCollectorConfig is null; each deletePathsFromEvent entry is wrapped in an
                // EventPathSelector, in feed order.
                EventCollectorConfig(
                    appId = it.appId.orEmpty(),
                    mainUrl = it.mainUrl.orEmpty(),
                    appName = it.appName.orEmpty(),
                    brand = it.brand.orEmpty(),
                    deletePathsFromEvent = it.deletePathsFromEvent.orEmpty().map(EventCollectorConfig::EventPathSelector),
                    videoHeartbeatInterval = it.videoHeartbeatInterval ?: 0,
                )
            },
            textOverrides = api.textOverrides.orEmpty(),
            templateZones = api.templateZones.orEmpty(),
            policyInfo = PolicyInfoMapper.map(api),
        )
    }
}
