/*
 * Supplies the app's Alexa event reporter through Dagger, combining the tracker, the activity-name
 * factory and the page-data factory into one AlexaEventReporterImpl that serves as the
 * AlexaEventReporter.
 */
package com.ralleria.playplex.alexa.reporting.integration

import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.playplex.alexa.reporting.internal.AlexaActivityNameFactory
import com.ralleria.playplex.alexa.reporting.internal.AlexaEventReporterImpl
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class AlexaReportingModule {
    /**
     * Singleton scope gives every injection point one reporter, so its pending event, page name
     * and video item are shared.
     */
    @Provides
    @Singleton
    @JvmName("provideAlexaEventReporter\$playplex_alexa_reporting_release")
    internal fun provideAlexaEventReporter(
        activityNameFactory: AlexaActivityNameFactory,
        tracker: Tracker,
        pageDataFactory: PlayerEdenPageDataFactory
    ): AlexaEventReporter = AlexaEventReporterImpl(tracker, activityNameFactory, pageDataFactory)
}
