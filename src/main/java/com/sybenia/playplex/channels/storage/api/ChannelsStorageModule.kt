/*
 * Binds the two content resolver interfaces to their internal implementations, so code that
 * injects an interface gets the class built by its @Inject constructor while the implementations
 * stay internal to this module.
 */
package com.sybenia.playplex.channels.storage.api

import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import com.sybenia.playplex.channels.storage.internal.PreviewProgramContentResolverImpl
import com.sybenia.playplex.channels.storage.internal.WatchNextProgramContentResolverImpl
import dagger.Binds
import dagger.Module

/** Where the channel use cases read and write the home screen's programs: the system's TV provider. */
@Module
abstract class ChannelsStorageModule {

    /**
     * Dagger only aliases the type here; this method makes no instance itself.
     */
    @Binds
    internal abstract fun bindPreviewProgramContentResolver(impl: PreviewProgramContentResolverImpl): PreviewProgramContentResolver

    @Binds
    internal abstract fun bindWatchNextProgramContentResolver(impl: WatchNextProgramContentResolverImpl): WatchNextProgramContentResolver
}
