/*
 * Reduces an event quick-access lookup outcome to a QuickAccessResult with season and episode
 * numbers, as an RxJava map Function.
 */
package com.ralleria.android.neutron.details.quickaccess.event

import com.ralleria.android.neutron.details.quickaccess.QuickAccessStrategy
import com.ralleria.android.neutron.details.quickaccess.event.usecases.EventQuickAccessItemData
import com.quadafen.playplex.domain.model.ItemWithSeasonEpisode
import com.quadafen.util.OperationResult
import io.reactivex.functions.Function
import kotlin.Pair

internal object EventQuickAccessMapper :
    Function<Pair<OperationResult<EventQuickAccessItemData, Throwable>, Boolean>, QuickAccessStrategy.QuickAccessResult> {
    override fun apply(pair: Pair<OperationResult<EventQuickAccessItemData, Throwable>, Boolean>): QuickAccessStrategy.QuickAccessResult {
        // An error or missing success data gives null numbers; unlike as?, this cast throws
        // ClassCastException if the model is non-null but not an ItemWithSeasonEpisode.
        val model = pair.first.successData?.model as ItemWithSeasonEpisode?
        return QuickAccessStrategy.QuickAccessResult(
            episodeNumber = model?.episodeNumber,
            seasonNumber = model?.seasonNumber
        )
    }
}
