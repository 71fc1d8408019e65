package com.sybenia.android.neutron.home.grownups.commons

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * Where a click on a card leads: a playable card plays, a card whose item has a screen of its own
 * (an IP hub) opens it, any other card opens its details.
 */
class CardClickActionToNavDirectionMapper @Inject constructor() {

    operator fun invoke(coreModel: CoreModel, isPlayable: Boolean, module: Module): HomeNavDirection {
        val universalItem = coreModel.toUniversalItem()
        return when {
            isPlayable -> HomeNavDirection.VideoPlayerScreen(universalItem)
            universalItem.links?.screen != null -> HomeNavDirection.IpHubScreen(universalItem)
            else -> HomeNavDirection.DetailsScreen(coreModel, module)
        }
    }
}
