/*
 * Dagger module that creates a new ChannelWrapper from the injected Context each time one is
 * requested, because the provider has no scope.
 */
package com.sybenia.playplex.tv.channels.usecase.internal.dagger

import android.content.Context
import com.sybenia.playplex.tv.channels.usecase.internal.ChannelWrapper
import dagger.Module
import dagger.Provides

@Module
class TvChannelsUseCaseInternalModule {
    @Provides
    fun provideChannelWrapper(context: Context): ChannelWrapper {
        return ChannelWrapper(context)
    }
}
