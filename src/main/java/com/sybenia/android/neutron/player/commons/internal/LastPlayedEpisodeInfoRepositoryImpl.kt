package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfo
import com.sybenia.android.neutron.player.commons.api.LastPlayedEpisodeInfoRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the episode the player saved last in memory, app-wide, until the screen the user returns
 * to takes it: each saved info is handed over once.
 */
@Singleton
class LastPlayedEpisodeInfoRepositoryImpl @Inject constructor() : LastPlayedEpisodeInfoRepository {
    private var info: LastPlayedEpisodeInfo? = null

    @Synchronized
    override fun saveLastPlayedEpisodeInfo(info: LastPlayedEpisodeInfo) {
        this.info = info
    }

    @Synchronized
    override fun consumeLastPlayedEpisodeInfo(): LastPlayedEpisodeInfo? = info.also { info = null }
}
