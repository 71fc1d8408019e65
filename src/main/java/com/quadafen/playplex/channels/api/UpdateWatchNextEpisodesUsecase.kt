package com.quadafen.playplex.channels.api

import io.reactivex.Completable

/**
 * Rewrites the ids of the episodes scheduled for the Play Next row: [rule] maps each id to its new
 * one, or to null to drop it.
 */
interface UpdateWatchNextEpisodesUsecase {
    operator fun invoke(rule: (String) -> String?): Completable
}
