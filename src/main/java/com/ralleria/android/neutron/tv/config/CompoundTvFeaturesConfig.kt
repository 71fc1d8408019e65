/*
 * Resolves the TV app's feature flags from the TV config, the local build config, hardware and
 * Android version checks, and several developer-settings sources. Many flags follow one pattern:
 * debug builds consult a dev setting, either passing it the config value or ORing it with that
 * value, while release builds take the config value alone. Some flags OR a dev setting in with no
 * debug check at all. Properties with an initializer are computed once at construction, so later
 * dev-setting changes only show through the properties that have custom getters.
 */
package com.ralleria.android.neutron.tv.config

import com.sybenia.shared.android.device.AndroidVersions
import com.sybenia.shared.android.device.HardwareConfig
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.config.dev.ChannelsDevSettings
import com.quadafen.playplex.config.dev.TvAccountDevSettings
import com.quadafen.playplex.config.dev.TvAppSearchDevSettings
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.settings.dev.DevSettings
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings

import javax.inject.Inject

/**
 * Constructor parameters without val are read only by the property initializers below, so no
 * getter or later call can reach them.
 */
class CompoundTvFeaturesConfig @Inject constructor(
    private val tvConfig: TvConfig,
    private val appConfiguration: @JvmSuppressWildcards ReferenceHolder<AppConfiguration>,
    private val localConfig: AppLocalConfig,
    hardwareConfig: HardwareConfig,
    androidVersions: AndroidVersions,
    private val devSettings: DevSettings,
    private val tvDevSettings: TvDevSettings,
    channelsDevSettings: ChannelsDevSettings,
    tvAccountDevSettings: TvAccountDevSettings,
    appSearchDevSettings: TvAppSearchDevSettings
) : TvFeaturesConfig {

    /**
     * Amazon devices take the Alexa path and all others the Google voice path. So an Amazon device
     * that is not a Fire TV ends up false, because alexaEnabled also requires Fire TV hardware.
     */
    override val voiceControlsEnabled: Boolean =
        if (hardwareConfig.isRunningOnAmazonDevice) {
            alexaEnabled(tvConfig.fireTvConfig, tvDevSettings, hardwareConfig)
        } else {
            googleVoiceEnabled(tvConfig.androidTvConfig, localConfig)
        }

    /**
     * Must stay declared after voiceControlsEnabled, because initializers run top to bottom. Read
     * earlier, that field would still hold its JVM default of false.
     */
    override val isAlexaEnabled: Boolean = voiceControlsEnabled && hardwareConfig.isRunningOnAmazonDevice

    /**
     * Either source turns this on, and there is no debug check, so the dev setting also counts in
     * release builds.
     */
    override val isAlexaAppOnlyFeaturesEnabled: Boolean = alexaAppOnlyFeaturesEnabled(tvConfig.fireTvConfig, tvDevSettings)

    override val isPrivacySectionEnabled: Boolean = tvConfig.legalConfig.isPrivacySectionEnabled

    /**
     * Computed once, so toggling the channels dev setting afterwards has no effect on this
     * instance.
     */
    override val isTvPlayNextChannelEnabled: Boolean =
        tvPlayNextChannelEnabled(localConfig, androidVersions, channelsDevSettings, tvConfig.channelConfig)

    override val isAccountSettingsEnabled: Boolean =
        accountSettingsEnabled(localConfig, tvAccountDevSettings, tvConfig.accountConfig)

    /**
     * Needs both the UI flag and a debug build, so release builds always see false.
     */
    override val tvDevSettingsEnabled: Boolean =
        tvConfig.uiConfig.tvDevSettingsEnabled && localConfig.isDebug

    override val homeDetailForceHideDescription: Boolean =
        tvConfig.uiConfig.homeDetailForceHideDescription

    override val homeDetailForceShowMeta: Boolean =
        tvConfig.uiConfig.homeDetailForceShowMeta

    override val privacyButtonEnabled: Boolean =
        privacyButtonEnabled(localConfig, tvDevSettings, tvConfig.legalConfig)

    override val deviceSearchEnabled: Boolean =
        deviceSearchEnabled(localConfig, appSearchDevSettings, tvConfig.searchConfig)

    /**
     * Custom getter, so the debug dev setting is consulted again on every read.
     */
    override val isSearchServiceEnabled: Boolean
        get() = searchServiceEnabled(localConfig, devSettings, tvConfig.searchConfig)

    override val singleSubscriptionProductEnabled: Boolean
        get() = tvConfig.accountConfig.subscriptionSingleProductEnabled

    /**
     * Either the config or the dev setting enables it, with no debug gate, and it is re-read on
     * each access.
     */
    override val showLiveTvOnNavigationBar: Boolean
        get() = tvConfig.uiConfig.liveTvEnabledOnNavigationBar ||
            tvDevSettings.isLiveTvEnabledOnNavigationBar

    override val castConnectEnabled: Boolean
        get() = tvConfig.castConnectEnabled || tvDevSettings.castConnectEnabled

    override val posterCardMetaVisible: Boolean = tvConfig.uiConfig.posterCardMetaVisible

    override val useShortTitle: Boolean
        get() = tvConfig.uiConfig.contentGridShortTitle

    override val eventSearchEnabled: Boolean = tvConfig.searchConfig.eventSearchEnabled

    /**
     * Same OR rule as the getters above, but stored, so it is fixed at construction.
     */
    override val profileFlowEnabled: Boolean =
        tvConfig.profileFlowEnabled || tvDevSettings.userProfilesEnabled

    override val subscriptionPriceAlwaysVisible: Boolean
        get() = tvConfig.accountConfig.subscriptionPriceAlwaysVisible

    override val accountDetailsMessageVisible: Boolean = tvConfig.accountConfig.detailsMessageVisible

    override val subscriptionSubtitleVisible: Boolean = tvConfig.accountConfig.subscriptionSubtitleVisible

    /**
     * Reads the Fire TV flag directly, without the hardware, dev-setting or skill id checks that
     * voiceControlsEnabled applies.
     */
    override val alexaVoiceSearchEnabled: Boolean
        get() = tvConfig.fireTvConfig.voiceControlsEnabled

    override val grabAnAdultEnabled: Boolean = tvConfig.uiConfig.tvGrabAnAdultEnabled

    override val headerMessageVisible: Boolean = tvConfig.accountConfig.headerMessageVisible

    override val grownupNameRequired: Boolean = tvConfig.uiConfig.grownupNameRequired

    override val detailCardSubtitleVisible: Boolean
        get() = tvConfig.uiConfig.detailsCardSubtitleVisible

    override val airDateVisible: Boolean
        get() = tvConfig.uiConfig.airDataVisible

    /**
     * Debug builds use the dev skill id, release builds the regular one.
     */
    private fun getAlexaSkillId(fireTvConfig: FireTvConfig, localConfig: AppLocalConfig) =
        if (localConfig.isDebug) {
            fireTvConfig.alexaSkillIdDev
        } else {
            fireTvConfig.alexaSkillId
        }

    /**
     * All three must hold: a voice flag from config or dev settings, Fire TV hardware, and a
     * non-empty skill id for the build type. Example: flag on and running on Fire TV, but
     * alexaSkillIdDev empty in a debug build, gives false. Uses the localConfig property rather
     * than a parameter.
     */
    private fun alexaEnabled(fireTvConfig: FireTvConfig, tvDevSettings: TvDevSettings, hardwareConfig: HardwareConfig) =
        (fireTvConfig.voiceControlsEnabled || tvDevSettings.isAlexaEnabled()) &&
            hardwareConfig.isRunningOnFireTv &&
            getAlexaSkillId(fireTvConfig, localConfig).isNotEmpty()

    /**
     * In debug, the config value is handed to devSettings and its answer is used; release uses the
     * config value unchanged.
     */
    private fun googleVoiceEnabled(androidTvConfig: AndroidTvConfig, localConfig: AppLocalConfig) =
        if (localConfig.isDebug) {
            devSettings.isVoiceControlsEnabled(androidTvConfig.voiceControlsEnabled)
        } else {
            androidTvConfig.voiceControlsEnabled
        }

    private fun alexaAppOnlyFeaturesEnabled(fireTvConfig: FireTvConfig, tvDevSettings: TvDevSettings) =
        fireTvConfig.alexaAppOnlyFeaturesEnabled || tvDevSettings.isAlexaAppOnlyFeaturesEnabled

    private fun tvAppChannelEnabled(
        localConfig: AppLocalConfig,
        androidVersions: AndroidVersions,
        channelsDevSettings: ChannelsDevSettings,
        channelConfig: ChannelConfig
    ) = if (androidVersions.isBelowOreo) {
        false
    } else if (localConfig.isDebug) {
        channelsDevSettings.isAppChannelEnabled(channelConfig.appChannelEnabled)
    } else {
        channelConfig.appChannelEnabled
    }

    /**
     * Below Oreo this is always false. Above it, in debug either the dev setting or the config
     * enables it. Example: config false and dev setting true gives true in debug, but false in
     * release, where only the config counts.
     */
    private fun tvPlayNextChannelEnabled(
        localConfig: AppLocalConfig,
        androidVersions: AndroidVersions,
        channelsDevSettings: ChannelsDevSettings,
        channelConfig: ChannelConfig
    ) = if (androidVersions.isBelowOreo) {
        false
    } else if (localConfig.isDebug) {
        channelsDevSettings.isPlayNextChannelEnabled() || channelConfig.playNextChannelEnabled
    } else {
        channelConfig.playNextChannelEnabled
    }

    /**
     * Called from the isSearchServiceEnabled getter, so the debug dev setting is queried on each
     * read.
     */
    private fun searchServiceEnabled(
        localConfig: AppLocalConfig,
        devSettings: DevSettings,
        tvSearchConfig: TvSearchConfig
    ) =
        if (localConfig.isDebug) {
            devSettings.isSearchServiceEnabled(tvSearchConfig.isSearchServiceEnabled)
        } else {
            tvSearchConfig.isSearchServiceEnabled
        }

    /**
     * The debug branch passes the config value into the account dev settings and trusts their
     * result; release ignores dev settings.
     */
    private fun accountSettingsEnabled(
        localConfig: AppLocalConfig,
        tvAccountDevSettings: TvAccountDevSettings,
        tvAccountConfig: TvAccountConfig
    ): Boolean =
        if (localConfig.isDebug) {
            tvAccountDevSettings.isAccountSettingsEnabled(tvAccountConfig.isAccountSettingsEnabled)
        } else {
            tvAccountConfig.isAccountSettingsEnabled
        }

    /**
     * Same debug and release split as above, using the TV dev settings for the privacy button.
     */
    private fun privacyButtonEnabled(
        localConfig: AppLocalConfig,
        tvDevSettings: TvDevSettings,
        tvLegalConfig: TvLegalConfig
    ): Boolean =
        if (localConfig.isDebug) {
            tvDevSettings.isPrivacyButtonEnabled(tvLegalConfig.privacyButtonEnabled)
        } else {
            tvLegalConfig.privacyButtonEnabled
        }

    /**
     * Same split for device search, backed by the app-search dev settings in debug builds.
     */
    private fun deviceSearchEnabled(
        localConfig: AppLocalConfig,
        appSearchDevSettings: TvAppSearchDevSettings,
        tvSearchConfig: TvSearchConfig
    ): Boolean =
        if (localConfig.isDebug) {
            appSearchDevSettings.isTvAppSearchEnabled(tvSearchConfig.deviceSearchEnabled)
        } else {
            tvSearchConfig.deviceSearchEnabled
        }

    private fun profileCreationEnabled(tvDevSettings: TvDevSettings, appConfiguration: AppConfiguration): Boolean =
        if (localConfig.isDebug) {
            tvDevSettings.userProfilesEnabled ||
                appConfiguration.userProfilesEnabled
        } else {
            appConfiguration.userProfilesEnabled
        }
}
