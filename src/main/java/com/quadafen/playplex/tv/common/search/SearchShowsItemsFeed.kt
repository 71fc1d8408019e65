/*
 * Loads a page of the shows collection in two steps. It takes the first screen module, records its
 * title, and then requests that module's data source as a paged feed. The search screen is used
 * when the search service is enabled, and the all-shows screen otherwise.
 */
package com.quadafen.playplex.tv.common.search

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetUniversalItemsFeedUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import io.reactivex.Single
import javax.inject.Inject

class SearchShowsItemsFeed @Inject constructor(
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val getUniversalItemsFeedUseCase: GetUniversalItemsFeedUseCase,
    private val repository: Repository,
    private val featuresConfig: TvFeaturesConfig
) {

    /**
     * Set as a side effect of execute and overwritten by each call, so read it only after that
     * call succeeds.
     */
    var collectionTitle: String = ""

    fun execute(pageNumber: Int?, pageSize: Int?): Single<UniversalItemsFeed> {
        val screenType =
            if (featuresConfig.isSearchServiceEnabled) ScreenType.SEARCH else ScreenType.ALL_SHOWS
        return getScreenModulesUseCase.execute(screenType)
            .map { resultList -> resultList.first() }
            .doOnSuccess { module -> collectionTitle = module.title }
            .map { module -> module.toParam(pageNumber, pageSize) }
            .flatMapSingle { param -> getUniversalItemsFeedUseCase.execute(repository as StaticEndpointRepository, param) }
    }

    /**
     * The module's data source becomes the request URL and the page size becomes takeItem; null
     * arguments pass through unchanged.
     */
    private fun Module.toParam(pageNumber: Int?, pageSize: Int?): Param {
        return Param(
            url = dataSource,
            takeItem = pageSize,
            pageNumber = pageNumber
        )
    }
}
