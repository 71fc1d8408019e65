package com.sybenia.android.neutron.home.grownups.commons.modules.single

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.sybenia.shared.android.util.text.Text

/**
 * The one card of a single spotlight row. [data] shows the item's title and, while the row is
 * selected (or always on a TV build), its description too.
 */
abstract class SpotlightSingleItemViewModel(
    private val universalItem: UniversalItem,
    private val onCardAction: (SpotlightSingleCardAction) -> Unit,
    private val isTelevisionBuild: Boolean
) {
    val data = MutableLiveData(createCardData(false))

    fun createCardData(selected: Boolean): CardData = CardData(
        backgroundImageUrl = (universalItem.images.firstOrNull { it.imageUsageType == ImageUsageType.Hero }
            ?: universalItem.images.firstOrNull())?.url?.toImageUrl(),
        title = universalItem.title,
        subtitle = (universalItem.description ?: universalItem.shortDescription)
            ?.takeIf { selected || isTelevisionBuild }?.let { Text.of(it) },
        titleDescription = universalItem.title
    )

    fun onCardClicked(positionInfo: PositionInfo) = onCardAction(SpotlightSingleCardAction.Clicked(universalItem, positionInfo))
}
