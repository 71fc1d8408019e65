/*
 * Resolves an episode from explicit season and episode numbers by loading that season's episodes,
 * taking the item findByAiringOrder returns for episodeNumber and converting it to an Episode.
 * There is no fallback to another season; an empty match fails the Single with
 * EpisodeNotAvailableError.
 */
package com.quadafen.playplex.alexa.strategy.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.quadafen.playplex.alexa.strategy.internal.error.EpisodeNotAvailableError
import com.quadafen.playplex.domain.listutils.findByAiringOrder
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import io.reactivex.Single
import javax.inject.Inject

class GetContentBySeasonAndEpisodeNumberUseCase @Inject constructor(
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
    private val alexaExceptionFactory: AlexaExceptionFactory
) {

    fun execute(seriesItem: SeriesItem, seasonNumber: Int, episodeNumber: Int): Single<Episode> =
        getEpisodesFromSeasonUseCase.execute(seriesItem.toUniversalItem(), seasonNumber)
            .map { findByAiringOrder(it, episodeNumber) }
            .flatMap {
                // Returning Single.error here, rather than throwing, ends the chain before
                // toEpisode can run on the empty item.
                if (it == UniversalItem.EMPTY) {
                    Single.error(alexaExceptionFactory.create(EpisodeNotAvailableError))
                } else {
                    Single.just(it)
                }
            }
            .map { it.toEpisode() }
}
