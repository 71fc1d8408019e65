/*
 * These bindings are installed in ActivityRetainedComponent, so they live as long as that
 * component, which outlasts configuration changes of the activity. The module also includes
 * UpNextViewHandlerViewModelModule's bindings. Each @Binds maps an up next interface to its
 * implementation: next-episode lookup, the content manager and feed provider over PlayerContent,
 * and the reporter.
 */
package com.sybenia.neutron.player.upnext.dagger

import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemProvider
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter
import com.ralleria.android.neutron.modulesapi.upnext.content.UpNextContentManager
import com.sybenia.neutron.player.upnext.internal.PlayerContentPropertyFeedVideoItemProvider
import com.sybenia.neutron.player.upnext.internal.PlayerContentUpNextContentManager
import com.sybenia.neutron.player.upnext.internal.UpNextReporterImpl
import com.sybenia.neutron.player.upnext.internal.UpNextUseCaseImpl
import com.sybenia.neutron.upnext.commons.dagger.UpNextViewHandlerViewModelModule
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * What plays next on the player screen: the series' next episode; and the up next overlay's
 * handler (off unless the configuration enables the overlay) over the screen's queue.
 */
@Module(includes = [UpNextViewHandlerViewModelModule::class])
@InstallIn(ActivityRetainedComponent::class)
abstract class UpNextUseCaseModule {

    /**
     * Next-episode lookup by series and season.
     */
    @Binds
    abstract fun bindUpNextUseCase(impl: UpNextUseCaseImpl): UpNextUseCase

    /**
     * Reads and advances the screen's PlayerContent queue.
     */
    @Binds
    abstract fun bindUpNextContentManager(impl: PlayerContentUpNextContentManager): UpNextContentManager

    /**
     * The feed follows PlayerContent's content changes.
     */
    @Binds
    abstract fun bindPropertyFeedVideoItemProvider(impl: PlayerContentPropertyFeedVideoItemProvider): PropertyFeedVideoItemProvider

    /**
     * Reports only the shown and dismissed events.
     */
    @Binds
    abstract fun bindUpNextReporter(impl: UpNextReporterImpl): UpNextReporter
}
