package com.sybenia.android.neutron.enhanced.search

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/** A search card of an item: its 16:9 image and its title, read out by the title. */
class SearchCardDataFactory @Inject constructor() {
    fun create(item: UniversalItem): CardData =
        CardData(
            imageUrl = item.toHomeModel().toCardDataImage().imageUrl.toImageUrl(),
            title = item.title,
            itemId = item.title,
        )
}
