package com.quadafen.playplex.channels.internal.dagger

import com.quadafen.playplex.channels.internal.providers.ProgramLaunchIntentProviderImpl
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramLaunchIntentProvider
import dagger.Binds
import dagger.Module

/** What the TV channels' programs start when they are picked on the home screen. */
@Module
abstract class TvChannelsProviderModule {

    @Binds
    internal abstract fun bindProgramLaunchIntentProvider(impl: ProgramLaunchIntentProviderImpl): ProgramLaunchIntentProvider
}
