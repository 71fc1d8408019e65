package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

/**
 * Loads the promo a module's data source points at.
 */
interface GetPromoItemUseCase {
    fun execute(dataSource: String): Single<UniversalItem>
}
