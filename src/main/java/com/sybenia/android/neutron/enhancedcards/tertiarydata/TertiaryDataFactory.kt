/*
 * Adapts the older core-model tertiary data factory to universal items: each method converts the
 * item with toOldCoreModel and calls that factory's method of the same name, so the results equal
 * what it makes for core models.
 */
package com.sybenia.android.neutron.enhancedcards.tertiarydata

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import javax.inject.Inject
import com.sybenia.android.neutron.home.grownups.commons.modules.tertiarydata.TertiaryDataFactory as CoreModelTertiaryDataFactory

/** The facts shown under a universal item's title; each is null when the item has none. */
class TertiaryDataFactory @Inject constructor(private val factory: CoreModelTertiaryDataFactory) {
    /**
     * Each call converts the item anew, so building all six facts for one item converts it six
     * times.
     */
    fun createAudioDescription(item: UniversalItem): TertiaryData? = factory.createAudioDescription(item.toOldCoreModel())
    fun createSubtitleInfo(item: UniversalItem): TertiaryData? = factory.createSubtitleInfo(item.toOldCoreModel())
    fun createContentRating(item: UniversalItem): TertiaryData? = factory.createContentRating(item.toOldCoreModel())
    fun createTypeName(item: UniversalItem): TertiaryData? = factory.createTypeName(item.toOldCoreModel())
    fun createGenre(item: UniversalItem): TertiaryData? = factory.createGenre(item.toOldCoreModel())
    fun createProductionYear(item: UniversalItem): TertiaryData? = factory.createProductionYear(item.toOldCoreModel())
}
