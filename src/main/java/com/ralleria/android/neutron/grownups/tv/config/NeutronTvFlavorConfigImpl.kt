/*
 * Builds every config this flavor exposes once, at construction, and each property is a val that
 * keeps that first result. Most entries are fixed values or empty object implementations that keep
 * their interface's default members. Each vendor id is looked up through metadataProvider by a key
 * from the companion. appLocalConfig.isDebug decides only adTrackingLimited and the skill stage,
 * so those two follow the build type and everything else is the same in every build.
 */
package com.ralleria.android.neutron.grownups.tv.config

import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.settings.dev.ApiType
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaStage
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.configuration.MetadataProvider
import com.ralleria.android.neutron.core.splash.migration.MigrateAccountStrategy
import com.ralleria.android.neutron.core.splash.migration.MigrateSubscriptionStrategy
import com.ralleria.playplex.tv.player.BR
import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.bala.BalaConfig
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bff.BffConfig
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig
import com.ralleria.android.neutron.modulesapi.core.ContentCardsConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig
import com.ralleria.android.neutron.modulesapi.core.PremiumSettingsConfig
import com.ralleria.android.neutron.modulesapi.core.SplashLayoutConfig
import com.ralleria.android.neutron.modulesapi.core.WinbackSubscriptionConfig
import com.ralleria.android.neutron.modulesapi.core.ui.SystemStatusBarConfig
import com.ralleria.android.neutron.modulesapi.domain.CountryDetectionConfig
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfig
import com.ralleria.android.neutron.modulesapi.related.video.RelatedTrayConfig
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.GdprConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockScreenConfig
import com.ralleria.android.neutron.modulesapi.rootdetector.RootDetectorConfig
import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.tv.config.A9AdSlotConfig
import com.ralleria.android.neutron.tv.config.AndroidTvConfig
import com.ralleria.android.neutron.tv.config.FireTvConfig
import com.ralleria.android.neutron.tv.config.TvAccountConfig
import com.ralleria.android.neutron.tv.config.TvConfig
import com.ralleria.android.neutron.tv.config.TvLegalConfig
import com.ralleria.android.neutron.tv.config.TvSearchConfig
import com.ralleria.android.neutron.tv.config.TvUiConfig
import com.sybenia.android.neutron.enhancedcards.cards.CardConfig
import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogConfig
import javax.inject.Inject

/**
 * The grown-ups TV flavor: the features this app ships with, the regular (not enhanced) designs,
 * the account and subscription flow with its age gate, and the vendor keys the manifest declares
 * (read through [metadataProvider]). Debug builds' dev settings may turn features on top of this
 * (CompoundTvFeaturesConfig); store builds use it as it is.
 */
class NeutronTvFlavorConfigImpl @Inject constructor(
    metadataProvider: MetadataProvider,
    appLocalConfig: AppLocalConfig,
) : NeutronTvFlavorConfig {

    /**
     * The lookup runs once, at construction, and the val keeps its result.
     */
    override val bentoConfig = BentoConfig(appId = metadataProvider.getString(KEY_BENTO_APP_ID))

    /**
     * The system status bar is hidden on this flavor.
     */
    override val uiConfig = FlavorUiConfig(systemStatusBarConfig = SystemStatusBarConfig(visible = false))

    /**
     * Every build, debug included, starts from the production API type.
     */
    override val defaultApiType: ApiType = ApiType.PRODUCTION

    /**
     * A fixed region string, not taken from the device or from country detection.
     */
    override val networkRegion = "US"

    /**
     * Like the other empty objects here, both migration strategies keep every default of their
     * interface.
     */
    override val subscriptionMigrationType = object : MigrateSubscriptionStrategy {}

    override val accountsMigrationType = object : MigrateAccountStrategy {}

    /** Legal documents are read fresh and kept, so a later read can fall back to the kept copy. */
    override val settingsConfig = object : SettingsConfig {
        override val getPolicyCacheStrategy = CachingPolicyStrategy.REFRESH_CACHE
    }

    override val contentCardsConfig = object : ContentCardsConfig {}

    /**
     * Parental PIN protection is on.
     */
    override val parentalPinConfig = ParentalPinConfig(parentalPinEnabled = true)

    override val splashConfig = object : SplashConfig {}

    override val splashLayoutConfig = object : SplashLayoutConfig {}

    override val fallbackImageAllowed: Boolean = true

    /**
     * The LocalConfig variant of the related tray, with all of its members left at their defaults.
     */
    override val relatedTrayConfig = object : RelatedTrayConfig.LocalConfig {}

    override val gdprConfig = object : GdprConfig {}

    override val rootDetectorConfig = object : RootDetectorConfig {}

    /**
     * Only roadblockConfig is overridden. The other AuthConfig members keep their defaults.
     */
    override val authConfig = object : AuthConfig {
        override val roadblockConfig = object : AuthRoadblockConfig {
            // Account flow, age gate and brand logo are all on, and the default visibility policy
            // is FIRST_LAUNCH.
            override val accountFlowEnabled = true
            override val ageGateEnabled = true
            override val brandLogoVisible = true
            override val defaultPolicy = RoadblockVisibilityPolicy.FIRST_LAUNCH
        }
    }

    override val winbackSubscriptionConfig = object : WinbackSubscriptionConfig {}

    override val playerFlavorConfig = object : PlayerFlavorConfig {
        // The first four ad switches are fixed. adTrackingLimited is the only one that varies with
        // the build.
        override val adsConfig = object : PlayerFlavorConfig.AdsConfig {
            override val freeWheelEnabled = true
            override val openMeasurementEnabled = true
            // Looked up the same way as bentoConfig, under KEY_A9_APP_ID.
            override val amazonA9AppId = metadataProvider.getString(KEY_A9_APP_ID)
            override val adIndicatorVisible = true
            // Store builds honour the user's ad-tracking choice; only debug builds limit it.
            override val adTrackingLimited = appLocalConfig.isDebug()
        }
        override val showAdMarkers = true
        // Each fast-forward or rewind step moves 10 seconds.
        override val ffRwTimeLeapInSeconds = 10
        // Only Episode and Movie entity types are listed as session-supporting.
        override val sessionSupportingTypes = listOf(EntityType.Episode, EntityType.Movie)
        override val alwaysNewestPlayhead = false
        // BR here is the TV player module's binding-id class, not this app's, so the auth error
        // layout is bound under that module's errorViewModel id.
        override val authErrorViewModelBinding = BR.errorViewModel
    }

    override val balaConfig = object : BalaConfig {}

    override val bffConfig = object : BffConfig {}

    override val countryDetectionConfig = object : CountryDetectionConfig {}

    /**
     * Picture-in-picture is off.
     */
    override val pictureInPictureConfig = PictureInPictureConfig(pictureInPictureEnabled = false)

    override val adjustClientConfig = object : AdjustClientConfig {}

    override val brazeConfig = object : BrazeConfig {}

    override val comscoreConfig = object : ComscoreFlavorConfig {}

    /**
     * The fireTvConfig part looks up KEY_ALEXA_SKILL_ID twice, for alexaSkillId and
     * alexaConfig.skillId, so both come from the same key. alexaConfig's stage is DEVELOPMENT in
     * debug builds and LIVE otherwise. The five a9AdSlotConfig ids each read their own key. Email
     * editing is off while password editing is on. Dev settings are enabled on TV, and live TV is
     * left off the navigation bar.
     */
    override val tvConfig = TvConfig(
        accountConfig = TvAccountConfig(
            isAccountSettingsEnabled = true,
            subscriptionPriceAlwaysVisible = true,
            subscriptionSingleProductEnabled = false,
            subscriptionSubtitleVisible = true,
            brandLogoVisible = true,
            detailsMessageVisible = true,
            headerMessageVisible = true,
            editEmailEnabled = false,
            editPasswordEnabled = true,
        ),
        legalConfig = TvLegalConfig(isPrivacySectionEnabled = true, privacyButtonEnabled = false),
        androidTvConfig = AndroidTvConfig(voiceControlsEnabled = true),
        fireTvConfig = FireTvConfig(
            voiceControlsEnabled = true,
            alexaAppOnlyFeaturesEnabled = false,
            alexaSkillId = metadataProvider.getString(KEY_ALEXA_SKILL_ID),
            alexaSkillIdDev = metadataProvider.getString(KEY_ALEXA_SKILL_ID_DEV),
            alexaConfig = AlexaConfig(
                skillId = metadataProvider.getString(KEY_ALEXA_SKILL_ID),
                stage = if (appLocalConfig.isDebug()) AlexaStage.DEVELOPMENT else AlexaStage.LIVE
            ),
            amazonCatalogConfig = AmazonCatalogConfig(
                enabled = true,
                partnerId = metadataProvider.getString(KEY_AMAZON_PARTNER_ID)
            )
        ),
        searchConfig = TvSearchConfig(isSearchServiceEnabled = true, deviceSearchEnabled = true, eventSearchEnabled = false),
        a9AdSlotConfig = A9AdSlotConfig(
            shortFormId = metadataProvider.getString(KEY_A9_SLOT_SHORT_FORM),
            shortEpisodeId = metadataProvider.getString(KEY_A9_SLOT_SHORT_EPISODE),
            longEpisodeId = metadataProvider.getString(KEY_A9_SLOT_LONG_EPISODE),
            movieId = metadataProvider.getString(KEY_A9_SLOT_MOVIE),
            liveId = metadataProvider.getString(KEY_A9_SLOT_LIVE)
        ),
        uiConfig = TvUiConfig(
            homeDetailForceHideDescription = false,
            homeDetailForceShowMeta = false,
            posterCardMetaVisible = true,
            grownupNameRequired = false,
            contentGridShortTitle = false,
            detailsCardSubtitleVisible = true,
            airDataVisible = true,
            tveNewDesignEnabled = false,
            tvDevSettingsEnabled = true,
            tvGrabAnAdultEnabled = false,
            liveTvEnabledOnNavigationBar = false,
        ),
        channelConfig = ChannelConfig(appChannelEnabled = true, playNextChannelEnabled = true),
        profileFlowEnabled = true,
        castConnectEnabled = true,
    )

    /**
     * Premium settings and the roadblock screen keep all the defaults of their interfaces.
     */
    override val premiumSettingsConfig = object : PremiumSettingsConfig {}

    override val roadblockScreenConfig = object : RoadblockScreenConfig {}

    /** The cards of the enhanced home; read by the card module through NeutronTvConfigModule. */
    val cardConfig = object : CardConfig {}

    /**
     * Keys passed to metadataProvider.getString. KEY_ALEXA_SKILL_ID is read twice and each other
     * key once.
     */
    private companion object {
        const val KEY_BENTO_APP_ID = "bento_app_id"
        /**
         * The app-level id, separate from the five per-slot keys below.
         */
        const val KEY_A9_APP_ID = "amazon_a9_app_id"
        const val KEY_ALEXA_SKILL_ID = "alexa_skill_id"
        const val KEY_ALEXA_SKILL_ID_DEV = "alexa_skill_id_dev"
        const val KEY_AMAZON_PARTNER_ID = "amazon_catalog_partner_id"
        /**
         * One key per ad slot, in the same order as A9AdSlotConfig's fields: short form, short
         * episode, long episode, movie, live.
         */
        const val KEY_A9_SLOT_SHORT_FORM = "amazon_a9_slot_short_form"
        const val KEY_A9_SLOT_SHORT_EPISODE = "amazon_a9_slot_short_episode"
        const val KEY_A9_SLOT_LONG_EPISODE = "amazon_a9_slot_long_episode"
        const val KEY_A9_SLOT_MOVIE = "amazon_a9_slot_movie"
        const val KEY_A9_SLOT_LIVE = "amazon_a9_slot_live"
    }
}
