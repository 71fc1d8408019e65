package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

/**
 * Finds the episode that follows [episode] in [series]. Callers that already hold the episodes of
 * the season pass them as [seasonEpisodes]; without a following episode the result is
 * [UniversalItem.EMPTY].
 */
interface GetNextEpisodeUseCaseProvider {
    fun execute(
        episode: UniversalItem,
        series: UniversalItem,
        seasonEpisodes: List<UniversalItem> = emptyList()
    ): Single<UniversalItem>
}
