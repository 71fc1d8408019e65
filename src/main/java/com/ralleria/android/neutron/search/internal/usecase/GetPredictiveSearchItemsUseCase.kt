/*
 * Fetches predictive search suggestions. It adds the query to the configured predictive service
 * URL and requests it. The item strings come back as a success, and any error comes back as an
 * OperationResult error.
 */
package com.ralleria.android.neutron.search.internal.usecase

import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class GetPredictiveSearchItemsUseCase @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val repository: StaticEndpointRepository
) {

    fun execute(query: String): Single<OperationResult<List<String>, Throwable>> {
        // The configuration is read when execute is called, not at subscription, because
        // Single.just takes an already computed value.
        return Single.just(appConfigurationHolder.get().endpointUrls.searchPredictiveServiceUrl)
            .map { serviceUrl -> UrlFormatter.appendOptionalParam(serviceUrl, "query", query) }
            .flatMap(repository::getPredictiveSearchItems)
            .map { result -> result.list.items.toOperationSuccess() }
            .onErrorReturn { it.toOperationError() }
    }
}
