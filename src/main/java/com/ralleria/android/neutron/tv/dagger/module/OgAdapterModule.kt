/*
 * Wires the TV app's Dagger graph to concrete types. Abstract @Binds methods map interfaces onto
 * one implementation each. The companion's @Provides methods build values that need arguments, a
 * hardware check or a combination of objects. Two bindings add to the multibound
 * PostInitializationStep and AppScopeInitializer sets. Only the ActivityLifecycleExceptionWatcher
 * and Connectivities providers are @Singleton.
 */
package com.ralleria.android.neutron.tv.dagger.module

import android.content.Context
import android.net.ConnectivityManager

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.core.error.CrashReporting
import com.sybenia.shared.core.error.and
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.configuration.ConfigReadyProvider
import com.ralleria.android.neutron.commons.deeplink.NeutronDeeplinkFactory
import com.quadafen.playplex.error.ActivityLifecycleExceptionWatcher
import com.ralleria.android.neutron.commons.network.Connectivities
import com.ralleria.android.neutron.commons.utils.ConnectionTypeObserver
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import com.ralleria.android.neutron.modulesapi.exceptions.ExceptionLogger
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.AmazonA9BreakPatternIds
import com.ralleria.android.neutron.reporting.error.NewRelicCrashReporting
import com.ralleria.android.neutron.tv.config.CompoundTvFeaturesConfig
import com.ralleria.android.neutron.tv.config.NeutronPlayerConfigProvider
import com.ralleria.android.neutron.tv.config.TvConfig
import com.ralleria.android.neutron.tv.exceptions.ExceptionHandler
import com.ralleria.android.neutron.tv.exceptions.NeutronTvCrashReporting
import com.ralleria.android.neutron.tv.initialization.NeutronConfigReadyProvider
import com.ralleria.android.neutron.tv.initialization.TvInitializer
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsFactory
import com.quadafen.playplex.tv.reporting.CommonTvScreenTracker
import com.quadafen.playplex.tv.reporting.TvScreenTracker
import com.quadafen.playplex.video.config.PlayerConfigProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
internal abstract class OgAdapterModule {

    @Binds
    abstract fun bindDeeplinkFactory(neutronDeeplinkFactory: NeutronDeeplinkFactory): DeeplinkFactory

    @Binds
    @IntoSet
    abstract fun providePostInitializationStep(neutronConfigReadyProvider: NeutronConfigReadyProvider): PostInitializationStep

    /**
     * The same implementation type also answers ConfigReadyProvider requests; whether both roles
     * share one instance depends on that class's own scope.
     */
    @Binds
    abstract fun bindConfigReadyProvider(neutronConfigReadyProvider: NeutronConfigReadyProvider): ConfigReadyProvider

    @Binds
    @IntoSet
    abstract fun bindTvInitializer(tvInitializer: TvInitializer): AppScopeInitializer

    @Binds
    abstract fun bindTvFeaturesConfig(compoundTvFeaturesConfig: CompoundTvFeaturesConfig): TvFeaturesConfig

    /**
     * ExceptionHandler backs both ExceptionLogger and BaseExceptionHandler, so changing only one
     * of these bindings splits the two roles across types.
     */
    @Binds
    abstract fun bindExceptionLogger(exceptionHandler: ExceptionHandler): ExceptionLogger

    @Binds
    abstract fun bindExceptionHandler(exceptionHandler: ExceptionHandler): BaseExceptionHandler

    companion object {

        @Provides
        fun provideDevSettings(
            appLocalConfig: AppLocalConfig,
            tvDevSettingsFactory: TvDevSettingsFactory
        ): TvDevSettings {
            // The provider is unscoped, so each injection calls create again, passing
            // appLocalConfig.isDebug.
            return tvDevSettingsFactory.create(appLocalConfig.isDebug)
        }

        @Provides
        fun providePlayerConfigProvider(
            playerFlavorConfig: PlayerFlavorConfig,
            appConfigurationHolder: ReferenceHolder<AppConfiguration>
        ): PlayerConfigProvider {
            return NeutronPlayerConfigProvider(playerFlavorConfig, appConfigurationHolder)
        }

        /**
         * Returns the injected TvScreenTracker itself, so CommonTvScreenTracker requests get
         * exactly what the TvScreenTracker binding yields; this compiles only because it is a
         * subtype.
         */
        @Provides
        fun provideCommonTvScreenTracker(tvScreenTracker: TvScreenTracker): CommonTvScreenTracker =
            tvScreenTracker

        /**
         * One watcher per component, shared by all injection points.
         */
        @Provides
        @Singleton
        fun provideActivityLifecycleExceptionWatcher(): ActivityLifecycleExceptionWatcher =
            ActivityLifecycleExceptionWatcher()

        /**
         * The non-null cast throws if getSystemService returns null, so injection fails there
         * instead of passing on null.
         */
        @Provides
        fun provideConnectivityManager(context: Context): ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        @Provides
        @Singleton
        fun provideConnectivityReceiver(connectionTypeObserver: ConnectionTypeObserver) =
            Connectivities(connectionTypeObserver)

        /**
         * Joins both reporters with the imported and function and exposes the result as the single
         * CrashReporting binding.
         */
        @Provides
        fun provideCrashReporting(
            neutronTvCrashReporting: NeutronTvCrashReporting,
            newRelicCrashReporting: NewRelicCrashReporting
        ): CrashReporting =
            neutronTvCrashReporting and newRelicCrashReporting

        @Provides
        fun provideAmazonA9BreakPatterns(
            tvConfig: TvConfig,
            hardwareConfig: HardwareConfig
        ): AmazonA9BreakPatternIds {
            // Decided on each call of this unscoped provider: on Amazon hardware the five IDs are
            // copied from tvConfig.a9AdSlotConfig as short form, short episode, long episode,
            // movie, live.
            return if (hardwareConfig.isRunningOnAmazonDevice) {
                AmazonA9BreakPatternIds(
                    tvConfig.a9AdSlotConfig.shortFormId,
                    tvConfig.a9AdSlotConfig.shortEpisodeId,
                    tvConfig.a9AdSlotConfig.longEpisodeId,
                    tvConfig.a9AdSlotConfig.movieId,
                    tvConfig.a9AdSlotConfig.liveId
                )
            } else {
                // Other hardware still gets a resolvable binding, holding five empty strings.
                AmazonA9BreakPatternIds("", "", "", "", "")
            }
        }
    }
}
