/*
 * Builds the search request URL from the app configuration and loads episodes from it. The
 * configuration supplies the search endpoint template and the page size. The template is filled
 * and extended with query parameters. The resulting URL is then fetched, and each item is
 * converted with toEpisode.
 */
package com.quadafen.playplex.tv.device.search.internal.usecase

import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.tv.device.search.internal.SearchTypes
import io.reactivex.Single
import javax.inject.Inject

internal class EpisodeSearchUseCase @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val episodesFromUrlUseCase: GetEpisodesFromUrlUseCase
) {

    fun execute(searchTerm: String?): Single<List<Episode>> {

        return getAppConfigurationUseCase.executeRx()
            .map { configuration ->
                addParamsToUrl(
                    configuration.endpointUrls.searchServiceUrl,
                    searchTerm,
                    configuration.pageSize
                )
            }
            .flatMap { processedUrl -> episodesFromUrlUseCase.execute(processedUrl) }
            .map { domainEpisode -> domainEpisode.map { it.toEpisode() } }
    }

    /**
     * Example: term "star+wars" and page size 20 fill {searchTerm} in the template. Then types
     * episode,movie, pageSize 20 and page 1 go through appendOptionalParam. A null term fills in
     * an empty string.
     */
    private fun addParamsToUrl(urlEndPoint: String?, searchTerm: String?, pageSize: Int): String {
        var processedUrl = urlEndPoint
            ?.replace("{searchTerm}", searchTerm ?: "")
            ?.let {
                UrlFormatter.appendOptionalParam(
                    it,
                    "types",
                    "${SearchTypes.EPISODE},${SearchTypes.MOVIE}"
                )
            }
            ?.let { UrlFormatter.appendOptionalParam(it, "pageSize", pageSize.toString()) }
            ?.let { UrlFormatter.appendOptionalParam(it, "page", "1") }

        // A null endpoint skips every step and yields an empty URL.
        if (processedUrl == null) {
            processedUrl = ""
        }
        return processedUrl
    }

}
