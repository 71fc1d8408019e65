/*
 * One search filter chip for the data-bound list, holding its entity type, its label and an
 * observable active flag that the filter list flips on selection.
 */
package com.quadafen.playplex.tv.ui.search.internal.filters

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.tv.ui.search.BR
import com.quadafen.playplex.tv.ui.search.R

internal class FilterItemViewModel(
    val type: EntityType,
    val text: String,
    val focusable: Boolean = true,
    initiallyActive: Boolean = false,
    val sideBarEnabled: Boolean = false,
    override val variableId: Int = BR.viewModel,
    @LayoutRes override val layoutId: Int = R.layout.tv_search_filter
) : ItemViewModel {

    private val _active = MutableLiveData(initiallyActive)

    val active: LiveData<Boolean> = _active

    fun setIsActive(isActive: Boolean) {
        // postValue lets any thread call this, but active changes later on the main thread, not at
        // once.
        _active.postValue(isActive)
    }

    /**
     * Identity is the entity type, so the list treats chips of the same type as one item.
     */
    override fun isTheSameAs(other: ItemViewModel) = other is FilterItemViewModel && type == other.type

    /**
     * Active state is left out here, because it reaches the view through LiveData.
     */
    override fun hasTheSameContentAs(other: ItemViewModel) = other is FilterItemViewModel && text == other.text
}
