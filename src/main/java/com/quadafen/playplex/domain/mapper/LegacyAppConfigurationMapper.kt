/*
 * Builds the parcelable AppConfiguration of the domain model package from the same feed object. It
 * first runs AppConfigurationModelMapper.map and copies its screens, policy info, ad and player
 * flags, app name, profiles flag and event collector. Everything else comes straight from the feed
 * blocks: endpoint urls, trackers, auth options, search, content mgids and the player's rating
 * overlay. Brands are linked to screens by id, and purchase products pass through toProduct.
 * Nothing is cached, so each call maps afresh.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppConfigurationAPI
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.AppUpdate
import com.quadafen.playplex.domain.model.AuthOptions
import com.quadafen.playplex.domain.model.Brand
import com.quadafen.playplex.domain.model.ButtonStyle
import com.quadafen.playplex.domain.model.EndpointUrls
import com.quadafen.playplex.domain.model.InAppPurchase
import com.quadafen.playplex.domain.model.InAppPurchaseProduct
import com.quadafen.playplex.domain.model.RoadblockVisibilityPolicy
import com.quadafen.playplex.domain.model.ScreensConfiguration
import com.quadafen.playplex.domain.model.TemplateZoneConfiguration
import com.quadafen.playplex.domain.model.VideoOverlayRecNumber
import com.quadafen.playplex.data.model.InAppPurchaseProductAPI

/**
 * Maps the configuration feed to the parcelable [AppConfiguration] of the domain model package.
 * Every missing value gets that class's default; the configuration model's mapper fills the
 * screens and the event collector the same way.
 */
object LegacyAppConfigurationMapper {

    /**
     * Missing flags become false, sizes and times 0 (auto-hide time 5 seconds), strings "", and
     * absent blocks the matching EMPTY or NONE object; mgids, appUpdate and the roadblock policy
     * stay null when absent. Cast is on when either the video block's chromeCastEnabled or
     * chromecastInitialLaunchEnabled is true. watchlistEnabled prefers the video block's value
     * over the top-level one: video false with top-level true gives false.
     */
    fun map(api: AppConfigurationAPI): AppConfiguration {
        // Only ageGatePass and displayLocksEnabled fall back to this object's values.
        val defaults = AppConfiguration.NONE
        // Mapped first so both configuration models share the same screen filtering, policy info
        // and flag fallbacks instead of deriving them twice.
        val configuration = AppConfigurationModelMapper.map(api)
        // Already limited to screens with an address; a brand whose screenId matches none of these
        // gets a null screen.
        val screens = configuration.screensConfiguration.screens
        // Null when the feed lacks those blocks; then the video flags read false and each rating
        // overlay number is 0.
        val video = api.video
        val player = api.player
        // episodeMGID falls back to playerEpisodeMGID only when this block or its episodeMGID is
        // missing; the other mgids have no fallback.
        val mgids = api.contentMgids
        return AppConfiguration(
            screensConfiguration = ScreensConfiguration(screens),
            templateZoneConfiguration = api.templateZones?.let(::TemplateZoneConfiguration),
            pageSize = api.pageSize ?: 0,
            endpointUrls = api.endpointUrls?.let {
                // Positional arguments, so their order must follow the domain EndpointUrls
                // constructor; propertyByUrlKey and abTestsNotifyUrl pass through as given, the
                // rest become "" when missing.
                EndpointUrls(
                    it.propertyByUrlKey, it.propertyFeedUrl.orEmpty(), it.animationButtonUrl.orEmpty(), it.abTestsNotifyUrl,
                    it.contentItemsUrl.orEmpty(), it.searchServiceUrl.orEmpty(), it.searchPredictiveServiceUrl.orEmpty(),
                )
            } ?: EndpointUrls.EMPTY,
            isCastEnabled = video?.chromeCastEnabled == true || api.chromecastInitialLaunchEnabled == true,
            isApptentiveEnabled = api.trackers?.apptentiveEnabled ?: false,
            isHelpshiftEnabled = api.trackers?.helpshiftEnabled ?: false,
            policyInfo = configuration.policyInfo,
            bridgeServiceUrl = api.bridgeServiceUrl.orEmpty(),
            isMoatEnabled = configuration.isMoatEnabled,
            isClipPrerollsEnabled = configuration.isClipPrerollsEnabled,
            isMarketingEnabled = api.trackers?.marketingEnabled ?: false,
            voiceControlEnabled = api.voiceControlEnabled ?: false,
            adjustEnabled = api.trackers?.adjustEnabled ?: false,
            brazeEnabled = api.trackers?.brazeEnabled ?: false,
            enabledBrands = api.enabledBrands.orEmpty().map { brand ->
                Brand(brand.id.orEmpty(), brand.name.orEmpty(), screens.firstOrNull { it.id == brand.screenId })
            },
            authOptions = api.authOptions?.let {
                // With no authOptions block the whole value is AuthOptions.NONE, and with no
                // inAppPurchase block inside it InAppPurchase.NONE; promotions and products each
                // keep only entries that have a productId.
                AuthOptions(
                    isUserAccountEnabled = it.isUserAccountEnabled ?: false,
                    isMvpdEnabled = it.mvpd?.enabled ?: false,
                    inAppPurchase = it.inAppPurchase?.let { purchase ->
                        InAppPurchase(
                            purchase.enabled ?: false,
                            purchase.promotions.orEmpty().mapNotNull(::toProduct),
                            purchase.products.orEmpty().mapNotNull(::toProduct),
                            purchase.defaultProductId,
                        )
                    } ?: InAppPurchase.NONE,
                    deviceConcurrencyCheck = it.deviceConcurrencyCheck ?: false,
                )
            } ?: AuthOptions.NONE,
            fetchPlayheads = video?.fetchPlayheads ?: false,
            searchTypes = api.search?.searchTypes.orEmpty(),
            isSearchServiceEnabled = api.search?.searchServiceEnabled ?: false,
            isSearchPredictiveServiceEnabled = api.search?.searchPredictiveServiceEnabled ?: false,
            promotedContentServiceUrl = api.promotionDataSource.orEmpty(),
            isGdprEnabled = api.trackers?.gdprEnabled ?: false,
            isEuDsmEnabled = api.authOptions?.euDsmEnabled ?: false,
            videoPlayerControlsAutoHideTime = video?.videoPlayerAutoHideTime ?: DEFAULT_CONTROLS_TIMEOUT_SECONDS,
            appName = configuration.appName,
            videoMGID = mgids?.videoMGID,
            episodeMGID = mgids?.episodeMGID ?: api.playerEpisodeMGID,
            movieMGID = mgids?.movieMGID,
            eventMGID = mgids?.eventMGID,
            showMGID = mgids?.seriesMGID,
            liveMGID = mgids?.liveMGID,
            playlistMGID = mgids?.playlistMGID,
            videogameMGID = mgids?.videogameMGID,
            ebookMGID = mgids?.ebookMGID,
            ageGatePass = api.ageGatePass ?: defaults.ageGatePass,
            customerSupportEmail = api.customerSupportEmail,
            roadblockVisibilityPolicy = api.showOnboarding?.let(RoadblockVisibilityPolicy::from),
            appUpdate = api.appUpdate?.let { AppUpdate(it.minimumVersion, it.recommendedVersion, it.storeUrl) },
            textOverrides = api.textOverrides.orEmpty(),
            displayLocksEnabled = api.authOptions?.displayLocksEnabled ?: defaults.displayLocksEnabled,
            principalEnabled = configuration.principalEnabled,
            uvpPlayerEnabled = configuration.uvpPlayerEnabled,
            eventCollectorConfig = configuration.eventCollectorConfig,
            canSkipSubscriptionScreen = api.authOptions?.canSkipSubscriptionScreen ?: false,
            prefetchContentUrl = api.prefetchContentUrl.orEmpty(),
            userProfilesEnabled = configuration.userProfilesEnabled,
            disableRelatedTray = video?.disableRelatedTray ?: false,
            upNextOverlayEnabled = video?.upNextOverlayEnabled ?: false,
            showRatingOverlay = player?.showRatingIcons ?: false,
            ratingsRegulationUrl = player?.ratingsRegulationUrl,
            ratingOverlaySizePercentage = player?.sizePercentage ?: 0,
            ratingOverlayDuration = player?.overlayDuration ?: 0,
            ratingOverlayPosPercentageX = player?.positionPercentageX ?: 0,
            ratingOverlayPosPercentageY = player?.positionPercentageY ?: 0,
            showProfileSpaceOnAppLaunch = api.showProfileSpaceOnAppLaunch ?: false,
            nativeOnboardingEnabled = api.nativeOnboardingEnabled ?: false,
            upNextCountdownValue = api.upNextCountdownValue,
            videoOverlayRecNumber = video?.videoOverlayRecNumber?.let(VideoOverlayRecNumber::getVideoOverlayRecNumber),
            trackers = TrackersMapper.map(api.trackers),
            upsellEndcardEnabled = video?.upsellEndcardEnabled ?: false,
            upsellEnabled = api.upsellEnabled ?: false,
            watchlistEnabled = video?.watchlistEnabled ?: api.watchlistEnabled ?: false,
        )
    }

    /** Products without an id can't be bought and are left out. */
    private fun toProduct(api: InAppPurchaseProductAPI): InAppPurchaseProduct? = api.productId?.let {
        // The button style is converted by enum name, so every feed style name must also exist in
        // the domain ButtonStyle, or valueOf throws IllegalArgumentException.
        InAppPurchaseProduct(
            productId = it,
            subscriptionPeriod = api.subscriptionPeriod,
            trialPeriod = api.trialPeriod,
            buttonText = api.buttonText,
            buttonStyle = api.buttonStyle?.let { style -> ButtonStyle.valueOf(style.name) },
            descriptionText = api.descriptionText,
            limitedOfferText = api.limitedOfferText,
        )
    }

    /** In seconds; used when the feed gives no auto-hide time. */
    private const val DEFAULT_CONTROLS_TIMEOUT_SECONDS = 5
}
