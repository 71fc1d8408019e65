/*
 * Binds LastPlayedEpisodeInfoRepositoryImpl to both the repository interface and the provider
 * interface, app-wide. The class is @Singleton, so both bindings resolve to the same instance and
 * share its stored info.
 */
package com.sybenia.android.neutron.player.commons.dagger

import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfoProvider
import com.sybenia.android.neutron.player.commons.api.LastPlayedEpisodeInfoRepository
import com.sybenia.android.neutron.player.commons.internal.LastPlayedEpisodeInfoRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The player's app-wide pieces: the player saves the last played episode, details reads it. */
@Module
@InstallIn(SingletonComponent::class)
internal interface NeutronPlayerCommonsModule {
    @Binds
    fun bindLastPlayedEpisodeInfoRepository(impl: LastPlayedEpisodeInfoRepositoryImpl): LastPlayedEpisodeInfoRepository

    /**
     * Resolves to the same instance as the repository binding above, so
     * consumeLastPlayedEpisodeInfo returns what saveLastPlayedEpisodeInfo stored.
     */
    @Binds
    fun bindLastPlayedEpisodeInfoProvider(impl: LastPlayedEpisodeInfoRepositoryImpl): LastPlayedEpisodeInfoProvider
}
