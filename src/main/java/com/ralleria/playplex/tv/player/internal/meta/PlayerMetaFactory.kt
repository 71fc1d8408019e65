/*
 * Builds player metadata from a video item, using two resource values that are read once at
 * construction. One value picks whether the item's title or its series title leads; the other lets
 * a non-empty short title replace the full title. Description, rating and logo are filled the same
 * way in both modes.
 */
package com.ralleria.playplex.tv.player.internal.meta

import android.content.res.Resources
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.playplex.tv.player.R
import com.ralleria.playplex.tv.player.internal.MetaMode
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain
import javax.inject.Inject

class PlayerMetaFactory @Inject constructor(resources: Resources) {

    private val metaMode = MetaMode.fromOrdinal(resources.getInteger(R.integer.tv_ui_player_meta_mode))
    private val useShortTitle = resources.getBoolean(R.bool.use_short_title)

    fun create(videoItem: VideoItem): PlayerMeta {
        // Even with the flag on, a null or empty shortTitle falls back to title.
        val title = if (useShortTitle && videoItem.getHasShortTitle()) videoItem.shortTitle.orEmpty() else videoItem.title
        return when (metaMode) {
            MetaMode.TITLE_WITH_SERIES -> {
                videoItem.commonMeta(
                    title = title,
                    subtitle = videoItem.seriesTitle,
                    subtitleExtra = videoItem.subtitle,
                    isParentEvent = videoItem.isParentEvent
                )
            }
            // This mode swaps the first two slots: for an item titled A in series B, the title is
            // B and the subtitle is A, whereas the other mode gives A and then B.
            MetaMode.SERIES_WITH_TITLE -> {
                videoItem.commonMeta(
                    title = videoItem.seriesTitle,
                    subtitle = title,
                    subtitleExtra = videoItem.subtitle
                ,
                    isParentEvent = videoItem.isParentEvent)
            }
        }
    }

    private fun VideoItem.commonMeta(title: String, subtitle: String, subtitleExtra: String, isParentEvent: Boolean) = PlayerMeta(
        title, subtitle, subtitleExtra, description, contentRating.typeName.orEmpty(), logoImage(), isParentEvent
    )

    private fun VideoItem.logoImage(): Image =
        images.find { it.imageUsageType == ImageUsageType.ShowLogo }?.toOldImageDomain() ?: Image.NONE

    private fun VideoItem.getHasShortTitle(): Boolean =
        !shortTitle.isNullOrEmpty()
}
