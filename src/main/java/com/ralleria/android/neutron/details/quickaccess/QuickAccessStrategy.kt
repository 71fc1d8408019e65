package com.ralleria.android.neutron.details.quickaccess

/**
 * The phone details screen's quick access button: a mapper turns what a strategy found for the
 * title (an episode to resume or start, an editorial or event item) into a [QuickAccessResult].
 */
interface QuickAccessStrategy {

    /** The season and episode the quick access button plays; null where none is known. */
    data class QuickAccessResult(
        val episodeNumber: String? = null,
        val seasonNumber: Int? = null,
    )
}
