/*
 * Pairs an episode with its stored session; sessionDate and isWatched read through to sessionModel
 * on each access and are not cached.
 */
package com.quadafen.playplex.alexa.strategy.internal.session

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.session.database.SessionModel

internal class EpisodeWithSession(episode: Episode, val sessionModel: SessionModel) :
    EpisodeSessionPair(episode) {

    val sessionDate: Long
        get() = sessionModel.date

    val isWatched: Boolean
        get() = sessionModel.isWatched
}
