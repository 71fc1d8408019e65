package com.quadafen.android.amazonads

/**
 * The A9 ad break pattern id of each kind of content; "" where that kind takes no A9 ads.
 */
interface AmazonA9BreakPatterns {
    /** Clips and other short videos. */
    fun shortForm(): String

    /** Episodes up to 30 minutes long. */
    fun shortEpisode(): String

    /** Longer episodes, or episodes of unknown length. */
    fun longEpisode(): String

    /** Movies, and episodes over an hour long. */
    fun movie(): String

    /** Live streams. */
    fun live(): String
}
