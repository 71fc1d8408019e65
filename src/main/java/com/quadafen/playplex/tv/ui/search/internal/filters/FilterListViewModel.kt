/*
 * Holds the state of the search filter row. updateFilterTypes builds chips through
 * FilterItemsFactory, posts them and selects the first. onItemClick moves the active flag, records
 * the selection and reports it. Derived LiveData give the selected type, whether filters show and
 * whether they are focusable. A predicate on the enhanced-navigation flag decides which focus
 * moves at the edges of the row are intercepted.
 */
package com.quadafen.playplex.tv.ui.search.internal.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.livedata.readOnly
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.tv.modulesapi.elements.FocusIntercept
import com.quadafen.playplex.tv.ui.search.internal.reporter.SearchScreenReporter
import io.reactivex.functions.Predicate
import javax.inject.Inject

internal class FilterListViewModel @Inject constructor(
    private val itemsFactory: FilterItemsFactory,
    private val searchScreenReporter: SearchScreenReporter,
    private val tvFeaturesConfig: TvFeaturesConfig,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : ViewModel(), ItemEventListener {

    /**
     * The flag is read on each call, so a change to it applies without rebuilding the layout
     * manager.
     */
    private val focusInterceptPredicate = Predicate<FocusIntercept> { focusIntercept ->
        val enhancedNavigationVariantOn = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)

        // With enhanced navigation on, only a rightward move from the last chip matches; with it
        // off, a leftward move from the first chip matches as well.
        if (enhancedNavigationVariantOn) {
            focusIntercept.lastItemFocused && focusIntercept.directionRight
        } else {
            focusIntercept.firstItemFocused && focusIntercept.directionLeft ||
                focusIntercept.lastItemFocused && focusIntercept.directionRight
        }
    }

    val layoutManagerProvider =
        LinearLayoutManagerProvider(0, focusInterceptPredicate = focusInterceptPredicate)

    private val _items = mutableLiveData(emptyList<FilterItemViewModel>())
    val items = _items.readOnly()

    private val _selectedFilter = MutableLiveData<FilterItemViewModel>()
    /**
     * This emits nothing until the first selection.
     */
    val selectedType: LiveData<EntityType> = _selectedFilter.map { it.type }

    val filtersVisible = items.map { it.isNotEmpty() && tvFeaturesConfig.isSearchServiceEnabled }

    val focusable = items.map { it.size > 1 }

    fun updateFilterTypes(types: List<EntityType>) {
        val items = itemsFactory.create(types)
        _items.postValue(items)
        // The selection runs at once while the items post later, so it can come before the list
        // updates; the chip at index 0 was created active anyway.
        items.firstOrNull()?.let { onItemClick(0, it) }
    }

    override fun onItemClick(position: Int, item: ItemViewModel) {
        with(item as FilterItemViewModel) {
            searchScreenReporter.onSearchFilterUpdated(text)
            // The previous chip is cleared before the new one is set; clicking the current chip
            // again turns it off and back on.
            _selectedFilter.value?.setIsActive(false)
            item.setIsActive(true)
            searchScreenReporter.onFilterTabClick(type)
            // setValue must run on the main thread, unlike the postValue used for items.
            _selectedFilter.value = item
        }
    }
}
