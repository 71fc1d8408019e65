package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** An action of a card button (such as adding to the watchlist) that failed for the card's item. */
data class ModuleCardActionError(val universalItem: UniversalItem, val error: Throwable)
