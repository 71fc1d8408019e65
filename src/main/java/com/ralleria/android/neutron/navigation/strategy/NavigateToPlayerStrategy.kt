/*
 * Starts video playback for the selected item and tags the request with a navigation id derived
 * from the item.
 */
package com.ralleria.android.neutron.navigation.strategy

import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoTitle
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.quadafen.playplex.main.model.CoreModel

class NavigateToPlayerStrategy(private val videoPlaybackNavigator: VideoPlaybackNavigator) : NavigateToCoreModelStrategy {
    override fun execute(indexedCoreModel: IndexedCoreModel) {
        // A null coreModel means nothing is played.
        indexedCoreModel.coreModel?.let {
            videoPlaybackNavigator.showItem(
                coreModel = it,
                navId = createNavIdValue(it)
            )
        }

    }

    /**
     * The id is "home:" followed by the item's video title from toVideoTitle.
     */
    private fun createNavIdValue(coreModel: CoreModel): String {
        return "home:${coreModel.toVideoTitle()}"
    }
}
