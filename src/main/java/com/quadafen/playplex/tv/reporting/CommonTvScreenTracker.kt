package com.quadafen.playplex.tv.reporting

import com.quadafen.playplex.tv.navigation.TvMode

/**
 * Tracks which section of the main screen the user is on.
 */
interface CommonTvScreenTracker {
    /** The user moved from the [from] section to the [to] section. */
    fun trackFromTo(from: TvMode, to: TvMode)

    /** The user is on the [mode] section. */
    fun trackCurrentScreen(mode: TvMode)
}
