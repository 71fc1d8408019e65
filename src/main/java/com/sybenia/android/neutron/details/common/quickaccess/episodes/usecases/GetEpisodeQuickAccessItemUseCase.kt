package com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * A series' quick access plays the first episode of its first season; an episode or a video plays
 * itself; a series without seasons has nothing to play.
 */
class GetEpisodeQuickAccessItemUseCase @Inject constructor(
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
) {
    fun execute(item: UniversalItem): Maybe<UniversalItem> =
        if (item.hasSeasons) {
            getSeasonsUseCase.execute(item).flatMapMaybe { seasons ->
                val first = seasons.firstOrNull() ?: return@flatMapMaybe Maybe.empty<UniversalItem>()
                getEpisodesFromSeasonUseCase.execute(item, first.seasonNumber)
                    .flatMapMaybe { episodes -> episodes.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty() }
            }
        } else if (item.entityType == EntityType.Episode || item.entityType is EntityType.ShowVideo) {
            Maybe.just(item)
        } else {
            Maybe.empty()
        }
}
