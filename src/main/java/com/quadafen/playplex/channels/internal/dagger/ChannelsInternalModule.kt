package com.quadafen.playplex.channels.internal.dagger

import com.quadafen.playplex.channels.api.UpdateWatchNextEpisodesUsecase
import com.quadafen.playplex.channels.internal.usecases.UpdateWatchNextEpisodesUsecaseImpl
import dagger.Binds
import dagger.Module

/** The channels' own bindings behind their receivers and services: the scheduled Play Next episodes' updates. */
@Module
abstract class ChannelsInternalModule {

    @Binds
    internal abstract fun bindUpdateWatchNextEpisodesUsecase(impl: UpdateWatchNextEpisodesUsecaseImpl): UpdateWatchNextEpisodesUsecase
}
