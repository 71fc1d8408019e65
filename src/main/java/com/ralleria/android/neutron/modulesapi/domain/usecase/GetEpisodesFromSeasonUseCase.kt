package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

/**
 * Loads the episodes of one season of a series, in airing order.
 */
interface GetEpisodesFromSeasonUseCase {
    fun execute(series: UniversalItem, seasonNumber: Int): Single<List<UniversalItem>>
}
