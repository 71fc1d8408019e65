package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

/**
 * Loads a series by its mgid; UniversalItem.EMPTY when there is no such series.
 */
interface GetSeriesUseCase {
    fun execute(seriesMgid: String): Single<UniversalItem>
}
