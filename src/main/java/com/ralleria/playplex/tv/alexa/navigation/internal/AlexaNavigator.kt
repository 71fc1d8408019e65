/*
 * Carries out the screen changes an Alexa command calls for. It can open the player above the
 * series details, open search for a spoken term, or show a toast when voice search is unavailable.
 */
package com.ralleria.playplex.tv.alexa.navigation.internal

import android.content.Context
import com.sybenia.shared.android.ui.Toaster
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.player.PlayerIntentFactory
import com.ralleria.playplex.tv.alexa.navigation.R
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import javax.inject.Inject

class AlexaNavigator @Inject constructor(
    private val context: Context,
    private val playerIntentFactory: PlayerIntentFactory,
    private val deeplinkNavigator: DeepLinkNavigator,
    private val toaster: Toaster
) {

    /**
     * The player intent is added after the details stack built for the series, so the player opens
     * on top of that series' details screen.
     */
    fun showPlayer(episode: Episode, seriesItem: SeriesItem) {
        deeplinkNavigator.createDetailsTaskStackBuilder(seriesItem.toUniversalItem())
            .addNextIntent(
                playerIntentFactory.create(
                    context = context,
                    item = episode.toUniversalItem()
                )
            )
            .startActivities()
    }

    fun showSearch(searchTerm: String) {
        deeplinkNavigator.showSearchScreen(searchTerm)
    }

    /**
     * Shows a long toast with a fixed string resource and does not navigate.
     */
    fun showSearchNotSupported() {
        toaster.longToast(R.string.tv_alexa_search_not_supported)
    }

}
