/*
 * Sealed base that pairs an episode with whether a stored watch session was found for it.
 */
package com.quadafen.playplex.alexa.strategy.internal.session

import com.quadafen.playplex.domain.model.Episode

internal sealed class EpisodeSessionPair(
    val episode: Episode
)
