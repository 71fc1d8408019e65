package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.annotation.IdRes
import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import javax.inject.Inject

class ScreenTypeToNavGraphIdMapper @Inject constructor() {
    /**
     * Maps screen types to corresponding nav graph IDs.
     *
     * Different nav graph is required for each screen type in order to be able to distinguish between
     * destinations when displaying grid hub from side navigation.
     *
     * @throws IllegalStateException if the screen type is not supported
     */
    @IdRes
    fun map(screenType: ScreenType): Int {
        // Only SERIES, MOVIES and SPECIALS are mapped. Any other screen type throws at runtime, so
        // a new grid hub screen type needs its own nav graph added here.
        return when (screenType) {
            ScreenType.SERIES -> R.id.series_nav_graph
            ScreenType.MOVIES -> R.id.movies_nav_graph
            ScreenType.SPECIALS -> R.id.specials_nav_graph
            else -> error(
                "Missing nav graph declaration for ScreenType ${screenType.name} " +
                    "Different nav graph is required for each screen type in order to be able to " +
                    "distinguish between destinations when displaying grid hub from side navigation",
            )
        }
    }
}
