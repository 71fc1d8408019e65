/*
 * Exposes the flavor's NeutronTvFlavorConfig and the configs nested inside it as separate
 * injectable types, so dependents can ask for just the config they need. Every method takes the
 * same injected NeutronTvFlavorConfig and returns it, or one of its properties, with no further
 * processing. The methods are unscoped, so each runs per injection and reads its property again.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module

import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogConfig
import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig
import com.ralleria.android.neutron.modulesapi.core.ContentCardsConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.PremiumSettingsConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockScreenConfig
import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileConfig
import com.ralleria.android.neutron.tv.config.TvConfig
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig
import dagger.Module
import dagger.Provides

/**
 * Provides current flavor's [FlavorConfig] and all its nested configs
 */
@Module
class NeutronTvFlavorConfigModule {

    /**
     * Returns the flavor config object itself typed as FlavorConfig, so FlavorConfig and
     * NeutronTvFlavorConfig come from the same injected object.
     */
    @Provides
    fun provideFlavorConfig(neutronTvFlavorConfig: NeutronTvFlavorConfig): FlavorConfig {
        return neutronTvFlavorConfig
    }

    @Provides
    fun provideAdjustClientConfig(flavorConfig: NeutronTvFlavorConfig): AdjustClientConfig {
        return flavorConfig.adjustClientConfig
    }

    @Provides
    fun provideBrazeConfig(flavorConfig: NeutronTvFlavorConfig): BrazeConfig {
        return flavorConfig.brazeConfig
    }

    @Provides
    fun provideComscoreConfig(flavorConfig: NeutronTvFlavorConfig): ComscoreFlavorConfig {
        return flavorConfig.comscoreConfig
    }

    /**
     * TvConfig is the parent that the Fire TV, Alexa, Amazon catalog and channel configs below are
     * read from.
     */
    @Provides
    fun provideNeutronTvFeaturesConfig(flavorConfig: NeutronTvFlavorConfig): TvConfig {
        return flavorConfig.tvConfig
    }

    /**
     * Reaches two levels down through tvConfig.fireTvConfig; the Amazon catalog config below comes
     * from that same Fire TV config.
     */
    @Provides
    fun provideAlexaConfig(flavorConfig: NeutronTvFlavorConfig): AlexaConfig {
        return flavorConfig.tvConfig.fireTvConfig.alexaConfig
    }

    @Provides
    fun provideAmazonCatalogConfig(flavorConfig: NeutronTvFlavorConfig): AmazonCatalogConfig {
        return flavorConfig.tvConfig.fireTvConfig.amazonCatalogConfig
    }

    /**
     * The flavor config object itself serves as UserProfileConfig.LocalFlag, so the flag comes
     * from NeutronTvFlavorConfig's own members rather than from a nested property.
     */
    @Provides
    fun provideUserProfileLocalFlag(flavorConfig: NeutronTvFlavorConfig): UserProfileConfig.LocalFlag {
        return flavorConfig
    }

    @Provides
    fun provideContentCardsConfig(flavorConfig: NeutronTvFlavorConfig): ContentCardsConfig {
        return flavorConfig.contentCardsConfig
    }

    /**
     * The channel config sits directly on tvConfig, not under fireTvConfig.
     */
    @Provides
    fun provideChannelConfig(flavorConfig: NeutronTvFlavorConfig): ChannelConfig {
        return flavorConfig.tvConfig.channelConfig
    }

    @Provides
    fun providePremiumSettingsConfig(flavorConfig: NeutronTvFlavorConfig): PremiumSettingsConfig {
        return flavorConfig.premiumSettingsConfig
    }

    /**
     * Binds RoadblockScreenConfig to the flavor's roadblockScreenConfig property.
     */
    @Provides
    fun provideOnboardingConfig(flavorConfig: NeutronTvFlavorConfig): RoadblockScreenConfig {
        return flavorConfig.roadblockScreenConfig
    }
}
