package com.quadafen.playplex.data.model

/**
 * What a card's corner says about an item. Every flag is nullable; missing means no.
 */
data class RibbonAPI(
    val newSeries: Boolean? = null,
    val newSeason: Boolean? = null,
    val newEpisode: Boolean? = null,
    val newEvent: Boolean? = null,
    val newFight: Boolean? = null,
    val seriesFinale: Boolean? = null,
    val seasonFinale: Boolean? = null,
    val resumeWatching: Boolean? = null,
    val onNow: Boolean? = null,
    val upNext: Boolean? = null,
    val lastChance: Boolean? = null,
    val comingSoon: Boolean? = null,
)
