package com.sybenia.android.neutron.enhanced.search.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/** Records an item picked on the search screen among the recent searches. */
class AddToSearchAndSelectedUseCase @Inject constructor(private val recentSearchStore: RecentSearchStore) {
    suspend fun execute(item: UniversalItem) {
        recentSearchStore.add(item)
    }
}
