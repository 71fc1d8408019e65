/*
 * Picks the tertiary-data delegate for the details screen by converting the injected UniversalItem
 * to the older core model and checking what kind of item it is. Each delegate gets only the
 * dependencies it uses: the quick-access source for specials, collection items and dispatchers for
 * collections, and season lookup for series.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.isCollection
import com.quadafen.playplex.main.model.isEvent
import com.quadafen.playplex.main.model.isMovie
import com.quadafen.playplex.main.model.isSpecials

import javax.inject.Inject

class TertiaryDataViewModelDelegateFactory @Inject constructor(
    private val universalItem: UniversalItem,
    private val quickAccessSource: QuickAccessSource,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getCollectionItemsUseCase: GetCollectionItemsUseCase
) {
    fun create(): TertiaryDataViewModelDelegate {
        val item = universalItem.toOldCoreModel()
        // Branches are tested top to bottom, so an item whose flags match several branches gets
        // the first one; an item reporting both isMovie and isEvent, for example, gets the movie
        // delegate.
        return when {
            item.isMovie -> MovieTertiaryDataViewModelDelegate(item)
            item.isSpecials -> SpecialTertiaryDataViewModelDelegate(item, quickAccessSource)
            item.isEvent -> EventTertiaryDataViewModelDelegate(item)
            item.isCollection -> CollectionTertiaryDataViewModelDelegate(
                item,
                getCollectionItemsUseCase,
                dispatcherProvider
            )

            // The type check guards the branch and smart-casts item to SeriesItem for the
            // seasons-based delegate.
            item is SeriesItem && item.isSeries -> {
                SeriesTertiaryDataViewModelDelegate(
                    item,
                    getSeasonsUseCase
                )
            }
            else -> EmptyTertiaryDataViewModelDelegate()
        }
    }
}
