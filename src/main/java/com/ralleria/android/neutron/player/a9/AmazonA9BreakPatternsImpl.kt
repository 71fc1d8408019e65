package com.ralleria.android.neutron.player.a9

import com.ralleria.android.neutron.modulesapi.player.mediator.config.AmazonA9BreakPatternIds
import com.quadafen.android.amazonads.AmazonA9BreakPatterns

/**
 * The break patterns of the player's features config: each kind of content gets its configured id.
 */
class AmazonA9BreakPatternsImpl(private val ids: AmazonA9BreakPatternIds) : AmazonA9BreakPatterns {
    override fun shortForm() = ids.shortFormId

    override fun shortEpisode() = ids.shortEpisodeId

    override fun longEpisode() = ids.longEpisodeId

    override fun movie() = ids.movieId

    override fun live() = ids.liveId
}
