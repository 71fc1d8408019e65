/*
 * Binds the channel use-case interfaces to their implementations and supplies the content-resolver
 * wrappers that those implementations read and write through. The @Binds methods hold no code:
 * each interface simply resolves to an implementation that must be injectable elsewhere in the
 * graph. The companion's @Provides methods build a new wrapper around the context's
 * ContentResolver on each request, since nothing here is scoped.
 */
package com.sybenia.android.playplex.channel.common.dagger

import android.content.Context
import com.sybenia.android.neutron.channel.usecase.internal.ChannelWrapper
import com.sybenia.android.neutron.channel.usecase.internal.DeletePreviewProgramUseCaseImpl
import com.sybenia.android.neutron.channel.usecase.internal.GetPublishedChannelUseCaseImpl
import com.sybenia.android.neutron.channel.usecase.internal.GetPublishedChannelsUseCaseImpl
import com.sybenia.android.neutron.channel.usecase.internal.InsertChannelUseCaseImpl
import com.sybenia.android.neutron.channel.usecase.internal.contentresolver.ChannelContentResolver
import com.sybenia.android.neutron.channel.usecase.internal.contentresolver.PreviewProgramContentResolver
import com.sybenia.android.neutron.channel.usecase.internal.contentresolver.WatchNextProgramContentResolver
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.WatchNextProgramRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The channel pieces shared by the channel features: the app's channels, their preview programs
 * and the Watch Next row in the TV provider.
 */
@Module
abstract class ChannelCommonModule {

    /**
     * Each binding only aliases an interface to its implementation, so swapping one means changing
     * just its line. A second binding for the same interface elsewhere would fail the graph at
     * build time.
     */
    @Binds
    abstract fun bindDeletePreviewProgramUseCase(impl: DeletePreviewProgramUseCaseImpl): DeletePreviewProgramUseCase

    @Binds
    abstract fun bindInsertChannelUseCase(impl: InsertChannelUseCaseImpl): InsertChannelUseCase

    @Binds
    abstract fun bindGetPublishedChannelUseCase(impl: GetPublishedChannelUseCaseImpl): GetPublishedChannelUseCase

    @Binds
    abstract fun bindGetPublishedChannelsUseCase(impl: GetPublishedChannelsUseCaseImpl): GetPublishedChannelsUseCase

    /**
     * Kotlin puts these in a companion object, so the component calls them through
     * ChannelCommonModule.Companion with no module instance. Only WatchNextProgramRepository also
     * needs a ChannelWrapper from the graph.
     */
    companion object {
        /** Preview programs are read and written through the app's content resolver. */
        @Provides
        fun providePreviewProgramContentResolver(context: Context): PreviewProgramContentResolver =
            PreviewProgramContentResolver(context.contentResolver)

        /** So are the app's channels. */
        @Provides
        fun provideChannelContentResolver(context: Context): ChannelContentResolver =
            ChannelContentResolver(context.contentResolver)

        /** And the programs of the Watch Next row. */
        @Provides
        fun provideWatchNextProgramRepository(context: Context, channelWrapper: ChannelWrapper): WatchNextProgramRepository =
            WatchNextProgramContentResolver(context.contentResolver, channelWrapper)
    }
}
