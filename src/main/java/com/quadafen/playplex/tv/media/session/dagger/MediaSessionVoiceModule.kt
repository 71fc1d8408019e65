/*
 * Wires the media session voice feature into Dagger. Each @Binds method maps an interface that
 * other code asks for onto its concrete class here, so callers depend only on the interface types.
 * The initializer is also added, through @IntoSet, to the multibound set of AppScopeInitializer.
 * It therefore reaches whatever code consumes that set, and is not injected directly by type.
 */
package com.quadafen.playplex.tv.media.session.dagger

import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.playplex.tv.modulesapi.voice.ReportMediaSessionVoiceEvent
import com.quadafen.playplex.tv.media.session.MediaSessionVoiceEventInitializer
import com.quadafen.playplex.tv.media.session.MediaSessionVoiceEventReporterImpl
import com.quadafen.playplex.tv.media.session.ReportMediaSessionVoiceEventImpl
import com.quadafen.playplex.tv.media.session.eventbus.MediaSessionVoiceEventBus
import com.quadafen.playplex.tv.media.session.eventbus.MediaSessionVoiceEventSubject
import com.quadafen.playplex.tv.media.session.mediasession.PlayerMediaSessionFactoryImpl
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionVoiceEventReporter
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSessionFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class MediaSessionVoiceModule {

    @Binds
    internal abstract fun bindMediaSessionVoiceEventBus(
        mediaSessionVoiceEventSubject: MediaSessionVoiceEventSubject
    ): MediaSessionVoiceEventBus

    @Binds
    internal abstract fun bindMediaSessionVoiceEventReporter(
        voiceEventReporterImpl: MediaSessionVoiceEventReporterImpl
    ): MediaSessionVoiceEventReporter

    @Binds
    internal abstract fun bindReportMediaSessionVoiceEvent(
        reportMediaSessionVoiceEventImpl: ReportMediaSessionVoiceEventImpl
    ): ReportMediaSessionVoiceEvent

    @Binds
    @IntoSet
    internal abstract fun bindAlexaInitializer(
        voiceEventInitializer: MediaSessionVoiceEventInitializer
    ): AppScopeInitializer

    @Binds
    internal abstract fun bindPlayerMediaSessionFactory(
        playerMediaSessionFactoryImpl: PlayerMediaSessionFactoryImpl
    ): PlayerMediaSessionFactory
}
