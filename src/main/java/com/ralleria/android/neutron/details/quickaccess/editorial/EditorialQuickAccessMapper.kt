/*
 * Converts an editorial quick-access lookup outcome into a QuickAccessResult holding just season
 * and episode numbers, usable as an RxJava map Function.
 */
package com.ralleria.android.neutron.details.quickaccess.editorial

import com.ralleria.android.neutron.details.quickaccess.QuickAccessStrategy
import com.ralleria.android.neutron.details.quickaccess.editorial.usecases.EditorialQuickAccessItemData
import com.quadafen.playplex.domain.model.ItemWithSeasonEpisode
import com.quadafen.util.OperationResult
import io.reactivex.functions.Function
import kotlin.Pair

internal object EditorialQuickAccessMapper : Function<Pair<OperationResult<EditorialQuickAccessItemData, Throwable>, Boolean>, QuickAccessStrategy.QuickAccessResult> {
    override fun apply(pair: Pair<OperationResult<EditorialQuickAccessItemData, Throwable>, Boolean>): QuickAccessStrategy.QuickAccessResult {
        // The as? cast gives null when the result holds no success data or its model is not an
        // ItemWithSeasonEpisode, so both numbers then come out null.
        val model = pair.first.successData?.model as? ItemWithSeasonEpisode
        return QuickAccessStrategy.QuickAccessResult(
            episodeNumber = model?.episodeNumber,
            seasonNumber = model?.seasonNumber
        )
    }
}
