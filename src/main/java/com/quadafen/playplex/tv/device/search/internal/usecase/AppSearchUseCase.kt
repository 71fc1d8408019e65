/*
 * Runs episode and series searches for one term and merges their results into cursor rows. Both
 * searches use the same URL-encoded term and are zipped, so the merge waits for both. The caller's
 * thread blocks until the list is ready. When deviceSearchEnabled is off, no request is made and
 * an empty list is returned.
 */
package com.quadafen.playplex.tv.device.search.internal.usecase

import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import com.ralleria.android.neutron.modulesapi.exceptions.ExceptionLogger
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.tv.device.search.internal.toArray
import io.reactivex.Single
import java.net.URLEncoder
import javax.inject.Inject

internal class AppSearchUseCase @Inject constructor(
    private val episodeSearchUseCase: EpisodeSearchUseCase,
    private val seriesSearchUseCase: SeriesSearchUseCase,
    private val deeplinkFactory: DeeplinkFactory,
    private val featuresConfig: TvFeaturesConfig,
    private val exceptionLogger: ExceptionLogger
) {

    fun execute(searchTerm: String):List<Array<Any>> {
        return if (featuresConfig.deviceSearchEnabled) {

            val episodeSearch = episodeSearchUseCase.execute(searchTerm.toUrlEncode())
            val seriesSearch = seriesSearchUseCase.execute(searchTerm.toUrlEncode())

            // Series rows are added before episode rows, so series come first in the cursor.
            Single.zip(episodeSearch, seriesSearch) { episodes, series ->
                val listOfSearchResult = mutableListOf<Array<Any>>()

                series.forEach {
                    listOfSearchResult.add((it as SeriesItem).toArray(deeplinkFactory))
                }

                episodes.forEach {
                    listOfSearchResult.add(it.toArray(deeplinkFactory))
                }

                listOfSearchResult


            }.doOnError { handleError(it) }.blockingGet()

        } else {
            listOf()
        }
    }

    private fun handleError(error: Throwable) {
        exceptionLogger.logThrowable(error)
    }

    private fun String.toUrlEncode(): String {
        return URLEncoder.encode(this, "UTF-8")
    }

}
