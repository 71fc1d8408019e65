package com.ralleria.android.neutron.modulesapi.eden

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.OverlayType

/** Gives the Eden page of the player playing a piece of content, or of an overlay over it. */
interface PlayerEdenPageDataFactory {
    fun create(item: UniversalItem): EdenPageData

    fun create(newItem: VideoItem): EdenPageData

    fun create(contentRef: String, overlayType: OverlayType): EdenPageData
}
