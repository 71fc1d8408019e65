package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import io.reactivex.Single

/**
 * Loads one page of the feed at [Param.url] through the given repository.
 */
interface GetUniversalItemsFeedUseCase {
    fun execute(repository: StaticEndpointRepository, param: Param): Single<UniversalItemsFeed>
}

/**
 * A feed page request: [takeItem] is the page size; null page number or size leaves the feed's own.
 */
data class Param(
    val url: String,
    val takeItem: Int? = null,
    val pageNumber: Int? = null
)
