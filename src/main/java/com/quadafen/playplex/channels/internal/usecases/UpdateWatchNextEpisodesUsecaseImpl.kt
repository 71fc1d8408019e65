/*
 * Rewrites the stored scheduled episode ids in a single action when the Completable is subscribed.
 * Each id goes through rule, and the store is refilled with the non-null results.
 */
package com.quadafen.playplex.channels.internal.usecases

import com.quadafen.playplex.channels.api.UpdateWatchNextEpisodesUsecase
import com.quadafen.playplex.channels.internal.ScheduledNewWatchNextStore
import io.reactivex.Completable
import javax.inject.Inject

internal class UpdateWatchNextEpisodesUsecaseImpl @Inject constructor(
    private val scheduledNewWatchNextStore: ScheduledNewWatchNextStore
) : UpdateWatchNextEpisodesUsecase {
    override operator fun invoke(rule: (String) -> String?): Completable =
        Completable.fromAction {
            val episodeIds = scheduledNewWatchNextStore.getEpisodeIds()
            scheduledNewWatchNextStore.clear()
            // For example, ids [a, b] where rule(b) is null leave only rule(a) in the store.
            scheduledNewWatchNextStore.addAll(episodeIds.mapNotNull { rule(it) })
        }
}
