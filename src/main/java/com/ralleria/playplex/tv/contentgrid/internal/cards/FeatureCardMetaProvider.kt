/*
 * Chooses the title and the action-button string resource for a feature card from a
 * UniversalItem's entity type. title() sends episodes and clips to their parent entity's title,
 * live videos through liveClipTitle and promos to their own title, and returns null for any other
 * type.
 */
package com.ralleria.playplex.tv.contentgrid.internal.cards

import com.ralleria.playplex.tv.contentgrid.R
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class FeatureCardMetaProvider @Inject constructor() {

    fun title(universalItem: UniversalItem, useShortTitle: Boolean): String? {
        return when (universalItem.entityType) {
            EntityType.Episode,
            EntityType.ShowVideo.Clip -> universalItem.parentEntity?.title
            EntityType.ShowVideo.Live -> liveClipTitle(universalItem, useShortTitle)
            EntityType.Promo -> universalItem.title
            else -> null
        }
    }

    /**
     * Uses the short title only when useShortTitle is set and the short title is not blank. For
     * example, a blank short title falls back to title.
     */
    private fun liveClipTitle(
        universalItem: UniversalItem,
        useShortTitle: Boolean
    ): String? {
        universalItem.shortTitle
            ?.takeIf { useShortTitle && it.isNotBlank() }?.let { shortTitle ->
                return shortTitle
            }

        return universalItem.title
    }

    /**
     * Returns a string resource ID, never null. Episodes and clips share the watch-now label, and
     * every other type, Promo included, gets view-more.
     */
    fun actionText(universalItem: UniversalItem): Int {
        return when (universalItem.entityType) {
            EntityType.Episode -> R.string.tv_content_watch_now
            EntityType.ShowVideo.Clip -> R.string.tv_content_watch_now
            EntityType.ShowVideo.Live -> R.string.tv_content_watch_live
            else -> R.string.tv_content_view_more
        }
    }
}
