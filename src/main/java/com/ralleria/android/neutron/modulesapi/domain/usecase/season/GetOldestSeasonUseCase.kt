package com.ralleria.android.neutron.modulesapi.domain.usecase.season

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

/**
 * Loads the first season of a series; a series without seasons yields [Season.NONE].
 */
interface GetOldestSeasonUseCase {
    fun execute(series: UniversalItem): Single<Season>
}
