/*
 * Loads a module's items from StaticEndpointRepository's universal items feed for
 * SimpleDataSource. The two fetch methods cover the paginated and unpaginated cases, and
 * paginationEnabled and initialDataCount are handed to SimpleDataSource. The feed URL comes from
 * the module through one of two factories, the row's data source or its see-all data source.
 * Loaded items and empty slots both become IndexedCoreModel, the latter with a null model.
 */
package com.ralleria.android.neutron.moduleui.items

import com.ralleria.android.neutron.commons.SimpleDataSource
import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.main.model.CoreModel

import io.reactivex.Maybe

/**
 * Private, so instances are made only through the companion factories, which pick the URL.
 */
class FetchModuleItemsDataSource private constructor(private val url: String,
                                                     private val repository: StaticEndpointRepository,
                                                     initialDataCount: Int,
                                                     paginationEnabled: Boolean = true)
    : SimpleDataSource<CoreModel, IndexedCoreModel>(
        paginationEnabled = paginationEnabled,
        initialDataCount = initialDataCount) {

    companion object {
        fun fromDataSource(module: Module,
                           repository: StaticEndpointRepository,
                           initialDataCount: Int,
                           paginationEnabled: Boolean): FetchModuleItemsDataSource = FetchModuleItemsDataSource(
            module.dataSource,
            repository,
            initialDataCount,
            paginationEnabled)

        /**
         * Pagination is always on here through the constructor default, whereas fromDataSource
         * lets the caller choose.
         */
        fun fromSeeAllDataSource(module: Module,
                                 repository: StaticEndpointRepository,
                                 initialDataCount: Int): FetchModuleItemsDataSource = FetchModuleItemsDataSource(
            module.seeAllDataSource,
            repository,
            initialDataCount)
    }

    /**
     * The base URL gets the page number and then the page size added before the request, and the
     * repository result is turned into a Maybe.
     */
    override fun getDataWithPagination(pageSize: Int, pageNumber: Int): Maybe<out PaginatedData<CoreModel>> = repository
            .getUniversalItemsFeed(url.addPageNumberUrlParam(pageNumber).addPageSizeUrlParam(pageSize))
            .toMaybe()

    /**
     * Requests the base URL with no page parameters added.
     */
    override fun getDataWithNoPagination(): Maybe<out PaginatedData<CoreModel>> = repository
            .getUniversalItemsFeed(url)
            .toMaybe()

    override fun CoreModel.toAdapterItem(index: Int): IndexedCoreModel {
        return IndexedCoreModel(this, index)
    }

    override fun emptyAt(index: Int): IndexedCoreModel {
        return IndexedCoreModel(null, index)
    }
}
