package com.ralleria.playplex.tv.modulesapi.config

/**
 * The TV app's feature switches, each worked out once from the TV config, the build type, the
 * device and the dev settings (CompoundTvFeaturesConfig). Screens read them to show or hide their
 * parts.
 */
interface TvFeaturesConfig {
    val voiceControlsEnabled: Boolean
    val isAlexaEnabled: Boolean
    val isAlexaAppOnlyFeaturesEnabled: Boolean
    val isPrivacySectionEnabled: Boolean
    val isTvPlayNextChannelEnabled: Boolean
    val isAccountSettingsEnabled: Boolean
    val tvDevSettingsEnabled: Boolean
    val homeDetailForceHideDescription: Boolean
    val homeDetailForceShowMeta: Boolean
    val privacyButtonEnabled: Boolean
    val deviceSearchEnabled: Boolean
    val isSearchServiceEnabled: Boolean
    val singleSubscriptionProductEnabled: Boolean
    val showLiveTvOnNavigationBar: Boolean
    val castConnectEnabled: Boolean
    val posterCardMetaVisible: Boolean
    val useShortTitle: Boolean
    val eventSearchEnabled: Boolean
    val profileFlowEnabled: Boolean
    val subscriptionPriceAlwaysVisible: Boolean
    val accountDetailsMessageVisible: Boolean
    val subscriptionSubtitleVisible: Boolean
    val alexaVoiceSearchEnabled: Boolean
    val grabAnAdultEnabled: Boolean
    val headerMessageVisible: Boolean
    val grownupNameRequired: Boolean
    val detailCardSubtitleVisible: Boolean
    val airDateVisible: Boolean
}
