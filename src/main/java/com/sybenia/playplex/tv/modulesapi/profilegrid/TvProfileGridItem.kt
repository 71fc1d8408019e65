package com.sybenia.playplex.tv.modulesapi.profilegrid

/** One tile of a profile grid: a profile or an avatar, with its image and name. */
data class TvProfileGridItem(
    val imageUrl: String,
    val id: String = imageUrl,
    val name: String = "",
    val isSelected: Boolean = false
)
