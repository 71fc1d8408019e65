package com.sybenia.android.neutron.player.commons.api

import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfo
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfoProvider

/**
 * Keeps the episode the player played last, for the screen the user returns to.
 */
interface LastPlayedEpisodeInfoRepository : LastPlayedEpisodeInfoProvider {
    fun saveLastPlayedEpisodeInfo(info: LastPlayedEpisodeInfo)
}
