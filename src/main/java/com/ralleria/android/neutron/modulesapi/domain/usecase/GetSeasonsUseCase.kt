package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single

/**
 * Loads the seasons of a series, in order.
 */
interface GetSeasonsUseCase {
    fun execute(series: UniversalItem): Single<List<Season>>

    /** The seasons of a series of the older model. */
    fun execute(series: CoreModel): Single<List<Season>> = execute(series.toUniversalItem())
}
