package com.ralleria.android.neutron.details.quickaccess.episodes.usecases

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * The first episode of a series' long-form feed by original air date (the earliest), or empty when
 * the feed holds none.
 */
class GetFirstEpisodeByOriginalAirDateUseCase @Inject constructor(
    private val getEpisodesFromUrlUseCase: GetEpisodesFromUrlUseCase,
) {
    fun execute(seriesLongformUrl: String): Maybe<Episode> =
        getEpisodesFromUrlUseCase.execute(seriesLongformUrl)
            .flatMapMaybe { items ->
                items.map { it.toEpisode() }.minByOrNull { it.originalAirDate.value }
                    ?.let { Maybe.just(it) } ?: Maybe.empty()
            }
}
