/*
 * Loads a paginated feed of universal items from the repository and publishes the accumulated list
 * through the items flow. Every fetch runs under one mutex, which guards the shared metaData
 * cursor and the list so concurrent calls cannot interleave page requests. fetchFirstPage,
 * fetchAllItems and fetchAtLeastItems restart from the initial URL and replace the list, while
 * fetchNextPage follows the stored next link and appends. Another fetch must finish before
 * fetchNextPage runs.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination

import com.zalravio.shared.coroutines.suspendLazy
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.modulesapi.domain.usecase.UniversalItemPagedItemsSource
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.Metadata
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UniversalItemPagedItemsSourceImpl(
    private val initialDataSource: String,
    private val cached: Boolean,
    private val universalItemRepository: UniversalItemRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) : UniversalItemPagedItemsSource {

    /**
     * Pagination cursor from the latest response; reading it before any fetch has assigned it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var metaData: Metadata
    private val mutex = Mutex()

    // Computed once: the initial data source with the configured page size appended
    private val getInitialUrl = suspendLazy {
        val appConfiguration = getAppConfigurationUseCase.execute()
        initialDataSource.addPageSizeUrlParam(appConfiguration.pageSize)
    }

    private val _itemsFlow: MutableStateFlow<List<UniversalItem>?> = MutableStateFlow(null)
    /**
     * Null means nothing has been loaded yet, so collectors get no emission until a fetch
     * publishes a non-null list.
     */
    override val items: Flow<List<UniversalItem>> = _itemsFlow.filterNotNull()

    override suspend fun fetchFirstPage() {
        mutex.withLock {
            val universalItemsFeed =
                universalItemRepository.getUniversalItemsFeed(getInitialUrl(), cached)
            metaData = universalItemsFeed.metadata ?: Metadata.EMPTY
            _itemsFlow.value = universalItemsFeed.items
        }
    }

    override suspend fun fetchNextPage() {
        mutex.withLock {
            // When the last response reported no more pages, the call does nothing.
            if (metaData.pagination.hasMore) {
                val universalItemsFeed =
                    universalItemRepository.getUniversalItemsFeed(
                        metaData.pagination.next
                            ?: "",
                        cached
                    )
                metaData = universalItemsFeed.metadata ?: Metadata.EMPTY
                // Appends the new page to the current list, treating a still-null list or null
                // page items as empty.
                _itemsFlow.update { currentList: List<UniversalItem>? ->
                    (currentList ?: listOf()) + (universalItemsFeed.items ?: listOf())
                }

            }
        }
    }

    override suspend fun fetchAllItems() {
        mutex.withLock {
            val itemList = mutableListOf<UniversalItem>()
            var currentUrl: String = getInitialUrl()
            // The do-while always makes at least one request. Pages accumulate locally and are
            // published once at the end, so collectors never see a partial list.
            do {
                val universalItemsFeed =
                    universalItemRepository.getUniversalItemsFeed(currentUrl, cached)
                metaData = universalItemsFeed.metadata ?: Metadata.EMPTY
                currentUrl = metaData.pagination.next
                    ?: ""
                itemList.addAll(universalItemsFeed.items ?: listOf())
            } while (metaData.pagination.hasMore)
            _itemsFlow.value = itemList
        }
    }

    override suspend fun fetchAtLeastItems(nrOfItems: Int) {
        mutex.withLock {
            val itemList = mutableListOf<UniversalItem>()
            var currentUrl: String = getInitialUrl()
            do {
                val universalItemsFeed =
                    universalItemRepository.getUniversalItemsFeed(currentUrl, cached)
                metaData = universalItemsFeed.metadata ?: Metadata.EMPTY
                currentUrl = metaData.pagination.next
                    ?: ""
                itemList.addAll(universalItemsFeed.items ?: listOf())
            } while (metaData.pagination.hasMore && itemList.size <= nrOfItems)
            _itemsFlow.value = itemList
        }
    }
}
