/*
 * Dagger bindings that give the channel interfaces their implementations and add the channel
 * worker factory to the app's set of worker factories.
 */
package com.quadafen.playplex.channels.api

import androidx.work.WorkerFactory
import com.quadafen.playplex.channels.internal.ChannelsControllerImpl
import com.quadafen.playplex.channels.internal.usecases.UpdateWatchNextProgramsUseCaseImpl
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.sybenia.playplex.tv.modulesapi.channelsusecase.UpdateWatchNextProgramsUseCase
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/** The home-screen channels: their controller, the Play Next updates and the channel worker's factory. */
@Module
abstract class ChannelsModule {

    @Binds
    internal abstract fun bindChannelsController(impl: ChannelsControllerImpl): ChannelsController

    @Binds
    internal abstract fun bindUpdateWatchNextProgramsUseCase(impl: UpdateWatchNextProgramsUseCaseImpl): UpdateWatchNextProgramsUseCase

    /**
     * Contributed to a set rather than bound alone, so other modules can add their own worker
     * factories beside this one.
     */
    @Binds
    @IntoSet
    abstract fun bindSynchronizeChannelWorkerFactory(factory: SynchronizeChannelJobWorker.Factory): WorkerFactory
}
