package com.ralleria.android.neutron.modulesapi.player

/**
 * The episode the player played last, so the series details can focus it when the user comes
 * back.
 */
data class LastPlayedEpisodeInfo(
    val seasonNumber: Int?,
    val episodeNumber: String?,
    val mgid: String,
)

/**
 * Hands the last played episode over once.
 */
interface LastPlayedEpisodeInfoProvider {
    /** The info, or null when none was saved since the last call. */
    fun consumeLastPlayedEpisodeInfo(): LastPlayedEpisodeInfo?
}
