package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single

/**
 * The items of a collection (its long-form feed), in the feed's order; none when it has no such
 * feed.
 */
interface GetCollectionItemsUseCase {
    fun execute(collection: CoreModel): Single<List<CoreModel>>
}
