/*
 * Pages continue-watching items for a module row. Each page request goes to
 * FetchWatchedItemsUseCase with the module's data source URL template, and the total item count it
 * returns is published. The items are then wrapped as IndexedCoreModel, numbered by their position
 * in the whole row, while unloaded slots get placeholders with a null model.
 */
package com.ralleria.android.neutron.moduleui.items

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList.DataSource.Page
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.quadafen.playplex.domain.model.ContinueItem
import com.quadafen.playplex.domain.model.Module

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers

class ContinueWatchingItemsDataSource(
    module: Module,
    private val useCase: FetchWatchedItemsUseCase
) : BaseDataSource<IndexedCoreModel>() {

    private val dataUrlTemplate: String = module.dataSource

    override fun loadPage(pageBuilder: Page.Builder<IndexedCoreModel>): Maybe<Page<IndexedCoreModel>> {
        // Results are observed on the Android main thread, so publishDataCount and page building
        // run there.
        return useCase.execute(dataUrlTemplate, pageBuilder.pageNumber, pageBuilder.pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { (dataCount, _) -> publishDataCount(dataCount) }
            .map { (_, items) -> items.toAdapterItems((pageBuilder.pageNumber - 1) * pageBuilder.pageSize) }
            .map { items -> pageBuilder.build(items) }
            .toMaybe()
    }

    override fun emptyAt(index: Int): IndexedCoreModel {
        // A null ContinueItem yields a placeholder with no model at the given position.
        return null.toAdapterItem(index)
    }

    private fun List<ContinueItem>.toAdapterItems(offset: Int): List<IndexedCoreModel> {
        // Numbered after the pages before this one (pages count from 1), so each item keeps its
        // position in the whole row, as its placeholder had.
        return mapIndexed { index, continueItem -> continueItem.toAdapterItem(offset + index) }
    }

    private fun ContinueItem?.toAdapterItem(index: Int): IndexedCoreModel {
        return IndexedCoreModel(this?.data, index)
    }
}
