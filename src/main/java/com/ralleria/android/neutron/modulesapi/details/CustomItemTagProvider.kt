package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.sybenia.shared.android.util.text.IText

/**
 * Gives the custom tag a card or header shows for an item (such as a broadcast's air time), or
 * null when the item has none.
 */
interface CustomItemTagProvider {
    fun provide(item: UniversalItem): IText?
}
