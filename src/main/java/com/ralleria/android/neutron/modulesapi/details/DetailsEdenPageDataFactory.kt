package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.eden.EdenPageData

/** Gives the Eden page of an item's details screen, or of one of its tabs ([contentCategory]). */
interface DetailsEdenPageDataFactory {
    fun create(item: UniversalItem, contentCategory: ContentCategory? = null): EdenPageData
}
