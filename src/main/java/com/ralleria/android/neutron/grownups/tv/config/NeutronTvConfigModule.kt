/*
 * Wires TV flavour configuration into Dagger: the navigation and UI config interfaces are bound to
 * their TV implementations, while companion providers build the flavour config and local config.
 * The splash and card providers read properties off a NeutronTvFlavorConfigImpl, and the Mux
 * environment key is chosen from the build type.
 */
package com.ralleria.android.neutron.grownups.tv.config

import com.zalravio.android.neutron.navigation.NavigationFlavorConfig
import com.sybenia.android.neutron.enhancedcards.cards.CardConfig
import com.sybenia.android.neutron.player.commons.internal.MuxEnvKey
import com.sybenia.android.neutron.player.commons.internal.MuxEnvironmentConfig
import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.configuration.AppBuildConfig
import com.ralleria.android.neutron.commons.configuration.MetadataProvider
import com.ralleria.android.neutron.core.FlavorUiConfigProvider
import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class NeutronTvConfigModule {

    @Binds
    internal abstract fun bindNavigationFlavorConfig(impl: NavigationFlavorConfigImpl): NavigationFlavorConfig

    @Binds
    internal abstract fun bindFlavorUiConfigProvider(
            tvFlavorUiConfigProviderImpl: TvFlavorUiConfigProviderImpl
    ): FlavorUiConfigProvider

    companion object {

        @Provides
        fun provideNeutronTvFlavorConfig(
            appLocalConfig: AppLocalConfig,
            metadataProvider: MetadataProvider,
        ) : NeutronTvFlavorConfig {
            // Its AppLocalConfig comes from provideAppLocalConfig below, so it receives a
            // NeutronTvLocalConfig.
            return NeutronTvFlavorConfigImpl(metadataProvider, appLocalConfig)
        }

        @Provides
        fun provideAppLocalConfig(): AppLocalConfig {
            // Unscoped, so every injection point gets a fresh NeutronTvLocalConfig.
            return NeutronTvLocalConfig()
        }

        /**
         * Asks for the concrete NeutronTvFlavorConfigImpl type, not NeutronTvFlavorConfig, so this
         * instance is not the one returned by provideNeutronTvFlavorConfig.
         */
        @Provides
        fun provideSplashLayoutConfig(neutronTvFlavorConfigImpl: NeutronTvFlavorConfigImpl): SplashLayoutConfig {
            return neutronTvFlavorConfigImpl.splashLayoutConfig
        }

        @Provides
        fun provideMuxEnvironmentConfig(appBuildConfig: AppBuildConfig): MuxEnvironmentConfig {
            // Only the debug build type gets the dev key; any other build type falls through to
            // the prod key.
            return if (appBuildConfig.isDebugBuildType()) {
                MuxEnvironmentConfig(MuxEnvKey.MUX_DEV_ENV_KEY)
            } else {
                MuxEnvironmentConfig(MuxEnvKey.MUX_PROD_ENV_KEY)
            }
        }

        @Provides
        fun provideCardConfig(neutronTvFlavorConfigImpl: NeutronTvFlavorConfigImpl): CardConfig {
            return neutronTvFlavorConfigImpl.cardConfig
        }
    }
}
