package com.sybenia.playplex.tv.modulesapi.profilegrid

/** How big a profile grid's tiles are and the colour of their names. */
data class TvProfileGridSpec(
    val profileItemSize: ProfileItemSize = ProfileItemSize.MEDIUM,
    val profileItemTextColor: ProfileItemTextColor = ProfileItemTextColor.GRAY
) {
    enum class ProfileItemSize { SMALL, MEDIUM, LARGE }

    enum class ProfileItemTextColor { WHITE, GRAY }
}
