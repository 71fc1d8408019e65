package com.ralleria.android.neutron.details.quickaccess.episodes.usecases

import com.quadafen.playplex.domain.model.Episode

/** The episode a series' quick access button plays, and how it was found. */
data class QuickAccessItemData(
    val episode: Episode,
    val origin: Origin,
) {
    enum class Origin {
        /** The episode of the series' latest session still in progress. */
        RESUMED_FROM_HISTORY,

        /** The first up-next item after an episode watched to the end. */
        UP_NEXT,

        /** The series' first episode by original air date, when there is no history. */
        FIRST_BY_ORIGINAL_AIR_DATE,
    }
}
