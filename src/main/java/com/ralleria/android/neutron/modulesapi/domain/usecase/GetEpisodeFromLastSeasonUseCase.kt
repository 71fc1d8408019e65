package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

/**
 * Looks up the episode with one number in the latest season of a series. Without such an episode
 * the item has an empty mgid.
 */
interface GetEpisodeFromLastSeasonUseCase {
    fun execute(series: UniversalItem, episodeNumber: Int): Single<UniversalItem>
}
