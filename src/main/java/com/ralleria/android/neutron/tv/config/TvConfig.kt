package com.ralleria.android.neutron.tv.config

import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig

/**
 * Groups the TV-wide settings. No field has a default, so adding one forces every construction
 * site to supply it.
 */
data class TvConfig(
    // Account Config
    val accountConfig: TvAccountConfig,

    // Legal config
    val legalConfig: TvLegalConfig,

    // Android TV configs
    val androidTvConfig: AndroidTvConfig,

    // Fire TV features
    val fireTvConfig: FireTvConfig,

    // TV Search configuration
    val searchConfig: TvSearchConfig,

    // A9 ad slot config
    val a9AdSlotConfig: A9AdSlotConfig,

    val uiConfig: TvUiConfig,

    val channelConfig: ChannelConfig,

    // Profile config
    val profileFlowEnabled: Boolean,

    val castConnectEnabled: Boolean,
)
