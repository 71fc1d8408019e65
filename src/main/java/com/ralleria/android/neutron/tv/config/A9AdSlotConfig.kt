/*
 * Holds one identifier string for each of five content kinds.
 */
package com.ralleria.android.neutron.tv.config

data class A9AdSlotConfig(
    val shortFormId: String,
    val shortEpisodeId: String,
    val longEpisodeId: String,
    val movieId: String,
    val liveId: String
)
