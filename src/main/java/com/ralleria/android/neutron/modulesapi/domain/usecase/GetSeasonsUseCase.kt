package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

/**
 * Loads the seasons of a series, in order.
 */
interface GetSeasonsUseCase {
    fun execute(series: UniversalItem): Single<List<Season>>
}
