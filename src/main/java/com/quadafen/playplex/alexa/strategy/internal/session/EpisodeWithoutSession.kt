/*
 * Episode for which the series session held no stored entry.
 */
package com.quadafen.playplex.alexa.strategy.internal.session

import com.quadafen.playplex.domain.model.Episode

internal class EpisodeWithoutSession(episode: Episode) : EpisodeSessionPair(episode)
