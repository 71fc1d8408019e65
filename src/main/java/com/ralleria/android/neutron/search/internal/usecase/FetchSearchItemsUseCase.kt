/*
 * Loads the search screen's content. It fetches the search screen definition, records any A/B test
 * it carries, and takes the first module. It then downloads every page of that module's data
 * source and flattens the feeds into one list of CoreModels paired with the module title. Pages
 * are requested one after another by recursion, starting at page 1, until a feed reports no next
 * page. Any failure in the chain, including a screen with no modules, becomes an OperationResult
 * error instead of an Rx error.
 */
package com.ralleria.android.neutron.search.internal.usecase

import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class FetchSearchItemsUseCase @Inject constructor(
    private val repo: StaticEndpointRepository,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val activeAbTestFacade: ActiveAbTestFacade,
) {

    /**
     * Read from the holder on every access, so a replaced configuration is used by the next
     * request.
     */
    private val config: AppConfiguration
        get() = appConfigurationHolder.get()

    fun execute(): Single<OperationResult<SearchResponse, Throwable>> {
        return repo.getScreenWithAbTest(config.screensConfiguration.getScreenUrl(ScreenType.SEARCH))
            .map {
                // Updates the active A/B test before continuing; a response without abTest skips
                // this.
                it.abTest?.let(activeAbTestFacade::update)
                it.screen
            }
            .flatMap { screen ->
                val module = getModule(screen)
                module.dataSource.let { dataSource ->
                    Single.just(module.title)
                        .zipWith(
                            fetchAll(dataSource, 1).toList()
                        )
                }
            }
            .map<OperationResult<SearchResponse, Throwable>> { (title, items) ->
                SearchResponse(getCoreModels(items), title).toOperationSuccess()
            }
            .onErrorReturn { it.toOperationError() }
    }

    private fun getCoreModels(items: List<UniversalItemsFeed>): List<CoreModel> =
        mutableListOf<CoreModel>().also { list ->
            items.forEach {
                list += it.items
            }
        }

    /**
     * Throws NoSuchElementException on an empty module list, which onErrorReturn turns into an
     * error result.
     */
    private fun getModule(screen: Screen): Module = screen.modules.first()

    // Requests pages one after another until the feed reports no next page
    private fun fetchAll(dataSourceUrl: String, pageNumber: Int): Observable<UniversalItemsFeed> =
        repo.getUniversalItemsFeed(
            preparePageUrl(
                pageUrl = dataSourceUrl,
                pageNumber
            )
        ).flatMapObservable {
            if (it.paginationMetadata.hasNextPage)
                // startWith emits this page before the later pages, so pages arrive in order 1, 2,
                // 3 and toList keeps that order.
                fetchAll(dataSourceUrl, pageNumber + 1).startWith(it)
            else Observable.just(it)
        }

    /**
     * Appends pageNumber, then pageSize taken from the current configuration, to the data source
     * URL.
     */
    private fun preparePageUrl(pageUrl: String, pageNumber: Int): String =
        UrlFormatter.appendOptionalParam(
            UrlFormatter.appendOptionalParam(pageUrl, "pageNumber", pageNumber),
            "pageSize",
            config.pageSize
        )

}
