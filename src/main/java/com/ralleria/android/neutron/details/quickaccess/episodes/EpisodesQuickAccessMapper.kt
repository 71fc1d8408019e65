/*
 * Reduces an episode quick-access lookup outcome to the season and episode numbers of its chosen
 * episode, as an RxJava Function for a map step.
 */
package com.ralleria.android.neutron.details.quickaccess.episodes

import com.ralleria.android.neutron.details.quickaccess.QuickAccessStrategy
import com.ralleria.android.neutron.details.quickaccess.episodes.usecases.QuickAccessItemData
import com.quadafen.playplex.domain.model.ItemWithSeasonEpisode
import com.quadafen.util.OperationResult
import io.reactivex.functions.Function
import kotlin.Pair

internal object EpisodesQuickAccessMapper : Function<Pair<OperationResult<QuickAccessItemData, Throwable>, Boolean>, QuickAccessStrategy.QuickAccessResult> {

    override fun apply(pair: Pair<OperationResult<QuickAccessItemData, Throwable>, Boolean>): QuickAccessStrategy.QuickAccessResult {
        // An error outcome or missing success data leaves episode null, which yields a result with
        // both numbers null.
        val episode: ItemWithSeasonEpisode? = pair.first.successData?.episode

        return QuickAccessStrategy.QuickAccessResult(
            episodeNumber = episode?.episodeNumber,
            seasonNumber = episode?.seasonNumber
        )
    }
}
