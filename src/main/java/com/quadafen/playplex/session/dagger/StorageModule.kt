package com.quadafen.playplex.session.dagger

import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.internal.VideoSessionStore
import com.sybenia.playplex.storage.integrationapi.LoadSeriesSessionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The session store: one app-wide store is the sessions' reader, their writer and the series' session loader. */
@Module
@InstallIn(SingletonComponent::class)
interface StorageModule {
    @Binds
    fun bindVideoSessionRepository(impl: VideoSessionStore): VideoSessionRepository

    @Binds
    fun bindVideoSessionRepositoryWriter(impl: VideoSessionStore): VideoSessionRepositoryWriter

    @Binds
    fun bindLoadSeriesSessionUseCase(impl: VideoSessionStore): LoadSeriesSessionUseCase
}
