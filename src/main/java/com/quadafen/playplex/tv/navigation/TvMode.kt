package com.quadafen.playplex.tv.navigation

/**
 * The sections of the main screen that its navigation bar switches between.
 */
sealed class TvMode {
    object Home : TvMode()
    object Search : TvMode()
    /** Search's place in the bar when the search service is off: browsing the catalogue. */
    object Browse : TvMode()
    object Live : TvMode()
    object Settings : TvMode()
    object Privacy : TvMode()
}
