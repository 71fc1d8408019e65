package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

/**
 * Looks up the episode with one number in one season of a series. A season without that episode
 * yields an item with an empty mgid, not an error.
 */
interface GetEpisodeByNumberUseCase {
    fun execute(series: UniversalItem, seasonNumber: Int, episodeNumber: Int): Single<UniversalItem>
}
