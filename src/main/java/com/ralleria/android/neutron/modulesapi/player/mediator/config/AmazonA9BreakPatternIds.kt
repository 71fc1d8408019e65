package com.ralleria.android.neutron.modulesapi.player.mediator.config

/**
 * The Amazon A9 ad slots the player asks for, one per kind of content; "" where the device takes
 * no A9 ads.
 */
data class AmazonA9BreakPatternIds(
    val shortFormId: String,
    val shortEpisodeId: String,
    val longEpisodeId: String,
    val movieId: String,
    val liveId: String
)
