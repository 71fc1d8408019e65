package com.quadafen.playplex.session.dagger

import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.internal.VideoSessionStore
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The session store: one app-wide store is both the sessions' reader and their writer. */
@Module
@InstallIn(SingletonComponent::class)
interface StorageModule {
    @Binds
    fun bindVideoSessionRepository(impl: VideoSessionStore): VideoSessionRepository

    @Binds
    fun bindVideoSessionRepositoryWriter(impl: VideoSessionStore): VideoSessionRepositoryWriter
}
