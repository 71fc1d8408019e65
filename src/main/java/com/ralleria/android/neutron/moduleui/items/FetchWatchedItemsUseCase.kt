package com.ralleria.android.neutron.moduleui.items

import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.ContinueItem
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.session.VideoSessionRepository
import io.reactivex.Single

/**
 * A page of a continue watching row: the items of the row's feed page, each with how much of it
 * the stored viewing session says was watched, and the number of items the row holds in all
 * (one page more while the feed has more).
 */
class FetchWatchedItemsUseCase(
    private val repository: StaticEndpointRepository,
    private val sessionRepository: VideoSessionRepository,
) {
    fun execute(dataUrl: String, pageNumber: Int, pageSize: Int): Single<Pair<Int, List<ContinueItem>>> =
        repository.getUniversalItemsFeed(dataUrl.addPageNumberUrlParam(pageNumber).addPageSizeUrlParam(pageSize))
            .map { feed ->
                val loaded = (pageNumber - 1) * pageSize + feed.items.size
                val count = if (feed.paginationMetadata.hasNextPage) loaded + pageSize else loaded
                count to feed.items.map { ContinueItem(it, progressPercent(it)) }
            }

    private fun progressPercent(item: CoreModel): Int {
        val mgid = when (item) {
            is Episode -> item.mgid
            is Clip -> item.mgid
            else -> return 0
        }
        val session = sessionRepository.getSessionForMgId(mgid)
        return when {
            session.isWatched -> 100
            session.duration <= 0L -> 0
            else -> (session.playheadPosition * 100 / session.duration).toInt().coerceIn(0, 100)
        }
    }
}
