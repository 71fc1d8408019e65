package com.sybenia.android.neutron.enhanced.search.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The items opened from the enhanced search while the app runs, the latest first, each once, at
 * most [MAX_ITEMS].
 */
@Singleton
class RecentSearchStore @Inject constructor() {

    @Volatile
    var items: List<UniversalItem> = emptyList()
        private set

    @Synchronized
    fun add(item: UniversalItem) {
        items = (listOf(item) + items.filterNot { it.mgid == item.mgid }).take(MAX_ITEMS)
    }

    private companion object {
        const val MAX_ITEMS = 12
    }
}
