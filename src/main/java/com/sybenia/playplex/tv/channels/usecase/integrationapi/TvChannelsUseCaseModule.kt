/*
 * Tells Dagger which implementation to inject for each TV channel and program use case interface,
 * and for the channel data source and common data provider. Every entry is an abstract @Binds
 * method, so the module never creates objects itself. Each implementation must be constructible by
 * Dagger, either through an @Inject constructor or through a binding elsewhere. Binding the same
 * interface twice in one component fails at compile time, so a new implementation must replace an
 * entry rather than be added beside it.
 */
package com.sybenia.playplex.tv.channels.usecase.integrationapi

import com.sybenia.android.playplex.channel.common.DeleteChannelProgramsUseCaseImpl
import com.sybenia.android.playplex.channel.common.GetFeaturedChannelContentUseCase
import com.sybenia.playplex.tv.channels.usecase.internal.ChannelCommonDataProviderImpl
import com.sybenia.playplex.tv.channels.usecase.internal.GetPlayNextProgramUseCaseImpl
import com.sybenia.playplex.tv.channels.usecase.internal.GetPublishedProgramUseCaseImpl
import com.sybenia.playplex.tv.channels.usecase.internal.GetPublishedProgramsUseCaseImpl
import com.sybenia.playplex.tv.channels.usecase.internal.InsertOrUpdateProgramUseCaseImpl
import com.sybenia.playplex.tv.channels.usecase.internal.InsertPlayNextProgramUseCaseImpl
import com.sybenia.playplex.tv.channels.usecase.internal.InsertPreviewProgramUseCaseImpl
import com.sybenia.playplex.tv.channels.usecase.internal.PublishChannelUseCaseImpl
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeleteChannelProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertOrUpdateProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishChannelUseCase
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import dagger.Binds
import dagger.Module

@Module
abstract class TvChannelsUseCaseModule {
    /**
     * The data source comes from the shared channel common package rather than this module's
     * internal package, and it is the only binding here that is not internal.
     */
    @Binds
    abstract fun bindChannelDataSource(getFeaturedChannelContentUseCase: GetFeaturedChannelContentUseCase): ChannelDataSource

    /**
     * Callers that ask for GetPublishedProgramsUseCase receive this internal implementation.
     */
    @Binds
    internal abstract fun bindGetPublishedProgramsUseCase(impl: GetPublishedProgramsUseCaseImpl): GetPublishedProgramsUseCase

    /**
     * The bound implementation looks up a watch next program by its internal provider id and turns
     * errors into an empty result.
     */
    @Binds
    internal abstract fun bindGetPlayNextProgramUseCase(impl: GetPlayNextProgramUseCaseImpl): GetPlayNextProgramUseCase

    /**
     * The bound implementation reads one preview program by row id through
     * GetPreviewProgramUseCase and maps it to a PublishedProgram.
     */
    @Binds
    internal abstract fun bindGetPublishedProgramUseCase(impl: GetPublishedProgramUseCaseImpl): GetPublishedProgramUseCase

    /**
     * Like the channel data source, this implementation is imported from the shared channel common
     * package.
     */
    @Binds
    internal abstract fun bindDeleteChannelProgramsUseCase(impl: DeleteChannelProgramsUseCaseImpl): DeleteChannelProgramsUseCase

    @Binds
    internal abstract fun bindInsertOrUpdateProgramUseCase(impl: InsertOrUpdateProgramUseCaseImpl): InsertOrUpdateProgramUseCase

    @Binds
    internal abstract fun bindInsertPlayNextProgramUseCase(impl: InsertPlayNextProgramUseCaseImpl): InsertPlayNextProgramUseCase

    @Binds
    internal abstract fun bindInsertPreviewProgramUseCase(impl: InsertPreviewProgramUseCaseImpl): InsertPreviewProgramUseCase

    @Binds
    internal abstract fun bindPublishChannelUseCase(impl: PublishChannelUseCaseImpl): PublishChannelUseCase

    /**
     * ChannelCommonDataProviderImpl is an internal class, and Kotlin will not let a less
     * restricted function expose an internal type, so this binding has to stay internal.
     */
    @Binds
    internal abstract fun bindChannelCommonDataProvider(dataProviderImpl: ChannelCommonDataProviderImpl): ChannelCommonDataProvider
}
