/*
 * Runs a series-only search: it reads the app configuration, fills the configured search URL with
 * the term and paging values, and loads composite items from it. Every failure, including a blank
 * URL, is logged and becomes an empty list, so subscribers only see success.
 */
package com.quadafen.playplex.tv.device.search.internal.usecase

import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.modulesapi.exceptions.ExceptionLogger
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.tv.device.search.internal.SearchTypes
import io.reactivex.Single
import javax.inject.Inject

class SeriesSearchUseCase @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val staticEndpointRepository: StaticEndpointRepository,
    private val exceptionLogger: ExceptionLogger
) {

    /**
     * A null or blank built URL leaves the Maybe from filter empty; RxJava's flatMapSingle then
     * signals NoSuchElementException, which onErrorRecover turns into an empty list.
     */
    fun execute(searchTerm: String?): Single<List<CoreModel>> =
        getAppConfigurationUseCase.executeRx()
            .map { configurationUrls ->
                addParamsToUrl(
                    urlEndPoint = configurationUrls.endpointUrls.searchServiceUrl,
                    searchTerm = searchTerm,
                    pageSize = configurationUrls.pageSize
                )
            }
            .filter { it.isNotBlank() }
            .flatMapSingle { staticEndpointRepository.getCompositeItems(it) }
            .onErrorRecover()

    private fun addParamsToUrl(urlEndPoint: String?, searchTerm: String?, pageSize: Int): String {
        // Always asks for page 1; only pageSize comes from configuration.
        val pageSizeNum = 1
        return with(UrlFormatter) {
            // For example, an endpoint holding {searchTerm}, term "dune" and pageSize 20 gives
            // that endpoint with "dune" in place plus types, pageSize=20 and page=1 added by
            // UrlFormatter; a null endpoint gives "".
            urlEndPoint
                ?.replace("{searchTerm}", searchTerm.orEmpty())
                ?.appendOptionalParam("types", SearchTypes.SERIES.toString())
                ?.appendOptionalParam("pageSize", pageSize.toString())
                ?.appendOptionalParam("page", pageSizeNum.toString())
        }.orEmpty()
    }

    private fun Single<List<CoreModel>>.onErrorRecover(): Single<List<CoreModel>> {
        return this.onErrorResumeNext { throwable: Throwable ->
            exceptionLogger.logThrowable(throwable)
            // emit empty list to ensure that error is hidden from the user
            Single.just(emptyList<CoreModel>())
        }
    }
}
