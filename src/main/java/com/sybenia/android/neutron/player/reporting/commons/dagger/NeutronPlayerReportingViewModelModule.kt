package com.sybenia.android.neutron.player.reporting.commons.dagger

import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.sybenia.android.neutron.player.reporting.commons.internal.VideoEdenRelatedReporterImpl
import dagger.Binds
import dagger.Module

/** The player view models' reporters: what the player screen reports besides the player's trackers. */
@Module
internal interface NeutronPlayerReportingViewModelModule {
    @Binds
    fun bindVideoEdenRelatedReporter(impl: VideoEdenRelatedReporterImpl): VideoEdenRelatedReporter
}
