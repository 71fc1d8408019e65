/*
 * Holds one nullable string per kind of related content, such as episode, season, clip or screen;
 * no field has a default, so all fifteen must be passed.
 */
package com.quadafen.playplex.data.model

data class LinksAPI(
    val episode: String?,
    val video: String?,
    val playlist: String?,
    val season: String?,
    val similarContent: String?,
    val relatedItems: String?,
    val collection: String?,
    val longForm: String?,
    val shortForm: String?,
    val videoGameLongForm: String?,
    val clip: String?,
    val series: String?,
    val movie: String?,
    val category: String?,
    val screen: String?,
)
