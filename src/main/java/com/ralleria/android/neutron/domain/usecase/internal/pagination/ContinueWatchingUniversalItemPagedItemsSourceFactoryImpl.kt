/*
 * Builds the continue-watching row's paged source as two layers: a universal-item source with
 * caching off, wrapped for Rx, and a filter on top that checks each page against the device's
 * stored video sessions. The filter hands every fetch call to the inner source through delegation
 * and replaces only the item stream. Paging therefore goes straight through, while each emitted
 * list is first reconciled with the sessions.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination

import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.ContinueWatchingPagedItemsSourceFactory
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/** Makes the paged source of a continue-watching feed, always read from the backend. */
class ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
    private val videoSessionRepositoryWriter: VideoSessionRepositoryWriter,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val universalItemRepository: UniversalItemRepository,
    private val dispatcher: CoroutineDispatcherProvider
) : ContinueWatchingPagedItemsSourceFactory {

    /**
     * The false passed as the cached flag keeps this feed from being served from cache. The
     * continue-watching wrapper has to be outermost so that its items stream replaces the inner
     * one.
     */
    override fun createRx(dataSource: String): PagedItemsSourceRx =
        ContinueWatchingPagedItemsSourceRx(
            UniversalItemPagedItemsSourceRx(
                UniversalItemPagedItemsSourceImpl(dataSource, false, universalItemRepository, getAppConfigurationUseCase),
                dispatcher
            ),
            videoSessionRepository,
            videoSessionRepositoryWriter
        )
}

/**
 * The continue-watching feed as this device knows it: an item watched to the end here leaves the
 * row; an item this device has no session of yet gets one stored (not started), so the device's
 * sessions know of what the account watches elsewhere.
 */
internal class ContinueWatchingPagedItemsSourceRx(
    private val source: PagedItemsSourceRx,
    private val videoSessionRepository: VideoSessionRepository,
    private val videoSessionRepositoryWriter: VideoSessionRepositoryWriter
) : PagedItemsSourceRx by source {

    /**
     * concatMap finishes each list, its saves included, before it takes the next, so lists reach
     * subscribers in order.
     */
    override val items: Observable<List<UniversalItem>> = source.items.concatMap { feedItems ->
        val sessions = feedItems.map { videoSessionRepository.getSessionForMgId(it.mgid) }
        // sessions[index] lines up with feedItems[index] because both lists come from the same
        // map.
        val unknown = feedItems.filterIndexed { index, _ -> sessions[index].seriesId.isEmpty() }
        // If any save fails, the list is not emitted and the stream ends with that error. With no
        // unknown items, concat of an empty list completes at once.
        Completable.concat(unknown.map { videoSessionRepositoryWriter.save(it.toSessionModel()) })
            .andThen(Observable.just(feedItems.filterIndexed { index, _ -> !sessions[index].isWatched }))
    }

    /**
     * Example: an episode with mgid E under a series with mgid S gives seriesId S, itemId E and
     * type EPISODE. An item without a parent uses its own mgid for both ids, and every entity type
     * other than Episode is stored as CLIP.
     */
    private fun UniversalItem.toSessionModel() = SessionModel(
        seriesId = parentEntity?.mgid ?: mgid,
        itemId = mgid,
        type = if (entityType == EntityType.Episode) SessionType.EPISODE else SessionType.CLIP
    )
}
