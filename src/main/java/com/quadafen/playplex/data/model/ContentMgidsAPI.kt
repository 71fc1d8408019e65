package com.quadafen.playplex.data.model

/**
 * The mgid patterns of each content kind. Every field is nullable.
 */
data class ContentMgidsAPI(
    val videoMGID: String? = null,
    val movieMGID: String? = null,
    val eventMGID: String? = null,
    val playlistMGID: String? = null,
    val episodeMGID: String? = null,
    val seriesMGID: String? = null,
    val liveMGID: String? = null,
    val videogameMGID: String? = null,
    val ebookMGID: String? = null,
)
