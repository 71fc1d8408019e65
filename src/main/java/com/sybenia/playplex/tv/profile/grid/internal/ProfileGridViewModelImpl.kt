/*
 * Holds the state of a TV profile grid: a list of item view models, a column count and a grid
 * spec, and it reports item clicks as events. updateGridItems maps the incoming profiles through
 * the mapper and resizes the column count, and the layout manager provider is derived from that
 * count. onItemClick first sets the active flag on every item against the clicked one, then posts
 * the click event.
 */
package com.sybenia.playplex.tv.profile.grid.internal

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.playplex.databinding.recycler.integrationapi.GridLayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.profilegrid.ItemClickEvent
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridEvent
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItem
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridSpec
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel
import com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import javax.inject.Inject

class ProfileGridViewModelImpl @Inject constructor(
    private val resources: Resources,
    private val httpHeadersProvider: HttpHeadersProvider,
    private val itemMapper: ProfileGridItemMapper,
) : ViewModel(), TvProfileGridViewModel, ItemEventListener {

    internal val spanCount = mutableLiveData(GRID_SPAN_COUNT)
    val gridSpec = mutableLiveData(TvProfileGridSpec())
    /**
     * Each change to spanCount builds a new GridLayoutManagerProvider with that many columns.
     */
    val layoutManagerProvider = spanCount.map { GridLayoutManagerProvider(it) }
    val items: MutableLiveData<List<ProfileGridItemViewModel>> = mutableLiveData(emptyList())
    /**
     * Callers only see this as a read-only LiveData, through getItemClickEvent.
     */
    private val singleLiveEvent = SingleLiveEvent<TvProfileGridEvent>()

    override fun onItemClick(position: Int, item: ItemViewModel) {
        // The cast throws ClassCastException if the listener is given any other ItemViewModel
        // type.
        val profileGridItemViewModel = item as ProfileGridItemViewModel
        items.value?.forEach {
            // Items with a non-empty id are compared through isTheSameAs, and items with an empty
            // id through hasTheSameContentAs. Every item is set active or inactive by that result,
            // so matching items become active and any previously active item is cleared.
            if (it.gridItem.id.isNotEmpty()) {
                it.setIsActive(it.isTheSameAs(item))
            } else {
                it.setIsActive(it.hasTheSameContentAs(item))
            }
        }
        // The event carries the clicked item's underlying grid item, not its view model.
        singleLiveEvent.postValue(ItemClickEvent(profileGridItemViewModel.gridItem))
    }

    override fun getItemClickEvent(): LiveData<TvProfileGridEvent> = singleLiveEvent

    override fun updateGridItems(list: List<TvProfileGridItem>) {
        val size = list.size
        // With fewer profiles than the default six columns, the grid uses one column per profile,
        // so four profiles give four columns. The count never drops below one column.
        if (size < GRID_SPAN_COUNT) {
            spanCount.value = size.coerceAtLeast(1)
        } else {
            spanCount.value = GRID_SPAN_COUNT
        }

        // The whole list is replaced on each update. The gridSpec value is read at this moment, so
        // a later change to gridSpec does not reach items that were already mapped.
        items.value = list.map {
            itemMapper.toProfileGridItemViewModel(resources, it, gridSpec.value, httpHeadersProvider)
        }
    }

    companion object {
        private const val GRID_SPAN_COUNT = 6
    }
}
