package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.getEntityType
import com.quadafen.playplex.main.utils.isPlayable
import javax.inject.Inject

/** What a featured card may offer for its item: playing it, keeping it on the watchlist. */
class FeaturedCarouselOperations @Inject constructor() {

    fun canPlay(universalItem: UniversalItem): Boolean = universalItem.toOldCoreModel().isPlayable

    /** Series and movies can be kept on the watchlist. */
    fun canAddToWatchlist(universalItem: UniversalItem): Boolean =
        universalItem.toOldCoreModel().getEntityType() in setOf(EntityType.SERIES, EntityType.MOVIE)
}
