package com.ralleria.android.neutron.eden.integrationapi

import com.ralleria.android.neutron.eden.internal.AppTrackingReporterImpl
import com.ralleria.android.neutron.eden.internal.DetailsEdenPageDataFactoryImpl
import com.ralleria.android.neutron.eden.internal.PlayerEdenPageDataFactoryImpl
import com.ralleria.android.neutron.eden.internal.EdenPageReportTrackingManager
import com.ralleria.android.neutron.eden.internal.language.AppLanguageProviderImpl
import com.ralleria.android.neutron.eden.internal.tracker.EdenTracker
import com.ralleria.android.neutron.modulesapi.core.AppLanguageProvider
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.quadafen.playplex.reporting.tracker.BaseTracker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * The Eden page stack serves both as the current-page provider and as the page store. The
 * app-tracking reporter is also a tracker, so that it sees every report the app sends; the Eden
 * tracker sends the Eden reports on to the Eden client.
 */
@Module
abstract class EdenModule {

    @Binds
    abstract fun bindEdenPageReportProvider(manager: EdenPageReportTrackingManager): EdenPageReportProvider

    @Binds
    abstract fun bindEdenPageReportStore(manager: EdenPageReportTrackingManager): EdenPageReportStore

    @Binds
    abstract fun bindAppTrackingReporter(reporter: AppTrackingReporterImpl): AppTrackingReporter

    @Binds
    abstract fun bindDetailsEdenPageDataFactory(factory: DetailsEdenPageDataFactoryImpl): DetailsEdenPageDataFactory

    @Binds
    abstract fun bindPlayerEdenPageDataFactory(factory: PlayerEdenPageDataFactoryImpl): PlayerEdenPageDataFactory

    @Binds
    abstract fun bindAppLanguageProvider(provider: AppLanguageProviderImpl): AppLanguageProvider

    @Binds
    @IntoSet
    abstract fun bindAppTrackingTracker(reporter: AppTrackingReporterImpl): BaseTracker

    @Binds
    @IntoSet
    abstract fun bindEdenTracker(tracker: EdenTracker): BaseTracker
}
