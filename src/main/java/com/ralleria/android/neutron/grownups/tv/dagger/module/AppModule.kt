/*
 * Dagger module that wires app-wide services for the TV app. The companion object holds @Provides
 * methods that build instances or re-expose them under another type. The abstract @Binds methods
 * map interfaces to their implementations. Methods marked @Singleton yield one shared instance per
 * scoping component, and the unscoped ones run again on each injection.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module

import android.app.Application
import android.content.Context
import android.media.AudioManager
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.ktx.getAudioManager
import com.ralleria.android.neutron.bento.internal.reportbuilders.VideoPageEntryReportTypeProvider
import com.ralleria.android.neutron.bento.tv.internal.tracker.TvNeutronBentoTrackerImpl
import com.ralleria.android.neutron.commons.ResourcesWrapper
import com.ralleria.android.neutron.core.common.VersionProviderImpl
import com.ralleria.android.neutron.core.splash.init.ErrorConfigFactory
import com.ralleria.android.neutron.core.splash.reporting.reporter.SplashReporter
import com.ralleria.android.neutron.grownups.tv.dagger.internal.error.ErrorConfigFactoryImpl
import com.ralleria.android.neutron.grownups.tv.dagger.internal.error.ErrorUIConfigFactoryImpl
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.common.VersionProvider
import com.ralleria.android.neutron.modulesapi.core.PlatformProvider
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.ralleria.android.neutron.modulesapi.splash.reporter.SplashReportHandler
import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTrackers
import com.ralleria.android.neutron.reporting.management.integrationapi.bento.NavIdParamUpdaterImpl
import com.quadafen.playplex.reporting.Tracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class AppModule {

    companion object {
        /**
         * Returns the injected SplashReporter unchanged as a SplashReportHandler, so both types
         * resolve to whatever Dagger supplies for SplashReporter.
         */
        @Provides
        fun provideTvSplashReportHandler(splashReporter: SplashReporter): SplashReportHandler =
            splashReporter

        @Provides
        fun provideAudioManager(context: Context): AudioManager = context.getAudioManager()

        @Provides
        @Singleton
        fun provideResourcesWrapper(context: Application) = ResourcesWrapper(context.resources)

        /**
         * Creates a Tracker and registers the TV Bento tracker on it with addTracker before
         * returning it, so every consumer receives a Tracker with that tracker already added.
         */
        @Provides
        @Singleton
        fun provideTracker(neutronTvTracker: TvNeutronBentoTrackerImpl) =
            Tracker().apply { addTracker(neutronTvTracker) }

        @Provides
        @Singleton
        fun provideNavIdParamUpdater(): NavIdParamUpdater = NavIdParamUpdaterImpl()

        /**
         * Same pattern as the splash handler: the injected NeutronTrackers instance serves as
         * PlayerGdprTrackers.
         */
        @Provides
        fun provideNeutronPlayerGdprTrackers(trackers: NeutronTrackers): PlayerGdprTrackers =
            trackers

        @Provides
        fun providePlatformProvider(config: HardwareConfig): PlatformProvider =
            PlatformProvider {
                // The hardware check runs each time the provider is invoked, not once at
                // injection: "androidfiretv" when running on Fire TV, otherwise "androidtv".
                if (config.isRunningOnFireTv()) "androidfiretv" else "androidtv"
            }

        /**
         * Video page entries on TV are always reported with the JustPlayerType value.
         */
        @Provides
        fun provideVideoPageEntryReportTypeProvider(): VideoPageEntryReportTypeProvider =
            VideoPageEntryReportTypeProvider.JustPlayerType
    }

    @Binds
    abstract fun bindErrorConfigFactory(errorConfigFactory: ErrorConfigFactoryImpl): ErrorConfigFactory

    @Binds
    abstract fun bindErrorUiConfigFactory(errorUiConfigFactory: ErrorUIConfigFactoryImpl): ErrorDialogUiConfigFactory

    @Binds
    abstract fun bindVersionProviderImpl(provider: VersionProviderImpl): VersionProvider
}
