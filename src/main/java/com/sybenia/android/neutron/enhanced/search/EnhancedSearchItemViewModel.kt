package com.sybenia.android.neutron.enhanced.search

import com.sybenia.android.neutron.ds20.ui.model.card.CardData

/** One card of the enhanced search's list and what its click does. */
class EnhancedSearchItemViewModel(
    val cardData: CardData,
    private val onClick: () -> Unit,
) {
    fun onClicked() = onClick()
}
