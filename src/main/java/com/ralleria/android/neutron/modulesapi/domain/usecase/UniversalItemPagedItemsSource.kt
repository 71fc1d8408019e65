package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import kotlinx.coroutines.flow.Flow

/** A feed read page by page: [items] emits the whole list loaded so far after each fetch. */
interface UniversalItemPagedItemsSource {
    val items: Flow<List<UniversalItem>>

    suspend fun fetchFirstPage()

    suspend fun fetchNextPage()

    suspend fun fetchAllItems()

    /** Reloads from the first page until more than [nrOfItems] items are loaded or none are left. */
    suspend fun fetchAtLeastItems(nrOfItems: Int)
}
