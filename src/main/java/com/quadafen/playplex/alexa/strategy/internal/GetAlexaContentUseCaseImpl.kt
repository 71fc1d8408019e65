/*
 * Answers an Alexa search-and-play event with an episode and its series, both converted to
 * UniversalItem. The series is resolved first. One of four lookups then picks the episode from the
 * season and episode numbers in the event, and the two results are zipped and converted. An error
 * from the series lookup or the episode lookup fails the whole Single.
 */
package com.quadafen.playplex.alexa.strategy.internal

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.tv.modulesapi.alexastrategy.GetAlexaContentUseCase
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndPlayEvent
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

internal class GetAlexaContentUseCaseImpl @Inject constructor(
    private val alexaGetSeriesUseCase: AlexaGetSeriesUseCase,
    private val getContentBySeasonNumberUseCase: GetContentBySeasonNumberUseCase,
    private val getContentByEpisodeNumberUseCase: GetContentByEpisodeNumberUseCase,
    private val getContentBySeasonAndEpisodeNumberUseCase: GetContentBySeasonAndEpisodeNumberUseCase,
    private val getContentBySeriesUseCase: GetContentBySeriesUseCase
) : GetAlexaContentUseCase {

    override fun execute(event: AlexaSearchAndPlayEvent): Single<Pair<UniversalItem, UniversalItem>> =
        alexaGetSeriesUseCase.execute(event.seriesShortId, event.seriesTitle)
            .flatMap { zipWithEpisode(it, event) }
            .map { it.first.toUniversalItem() to it.second.toUniversalItem() }

    /**
     * Single.just carries the already resolved series next to the episode, so first is the episode
     * and second is the series. The mapping in execute depends on this order.
     */
    private fun zipWithEpisode(seriesItem: SeriesItem, event: AlexaSearchAndPlayEvent): Single<Pair<Episode, SeriesItem>> =
        Singles.zip(getEpisode(seriesItem, event), Single.just(seriesItem))

    /**
     * Branches are tried in order, so the combined season-and-episode check must stay first. An
     * event matching none of the checks falls back to the series-only lookup.
     */
    private fun getEpisode(seriesItem: SeriesItem, event: AlexaSearchAndPlayEvent): Single<Episode> =
        when {
            event.hasSeasonAndEpisodeNumber -> getContentBySeasonAndEpisodeNumberUseCase.execute(
                seriesItem,
                event.seasonNumber,
                event.episodeNumber
            )
            event.hasOnlySeasonNumber -> getContentBySeasonNumberUseCase.execute(seriesItem, event.seasonNumber)
            event.hasOnlyEpisodeNumber -> getContentByEpisodeNumberUseCase.execute(seriesItem, event.episodeNumber)
            else -> getContentBySeriesUseCase.execute(seriesItem)
        }
}
