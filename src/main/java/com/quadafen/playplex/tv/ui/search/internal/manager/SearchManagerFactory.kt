/*
 * Builds SearchManager instances with the shared result factory and a fixed type list: Series and
 * Movie always, plus Event.Main only when eventSearchEnabled is set. Otherwise takeIf yields null
 * and filterNotNull drops it, and this list order becomes the order of reported available types.
 */
package com.quadafen.playplex.tv.ui.search.internal.manager

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.domain.model.universalitem.EntityType
import javax.inject.Inject

class SearchManagerFactory @Inject internal constructor(
    private val searchResultFactory: SearchResultFactory,
    private val tvFeaturesConfig: TvFeaturesConfig,
) {

    fun create(
        queryLengthThreshold: Int = 0,
        queryDebounceTimeMs: Long = 0L,
    ) = SearchManager(
        searchResultFactory,
        listOf(
            EntityType.Series,
            EntityType.Movie,
            EntityType.Event.Main.takeIf { tvFeaturesConfig.eventSearchEnabled },
        ).filterNotNull(),
        queryLengthThreshold,
        queryDebounceTimeMs,
    )
}
