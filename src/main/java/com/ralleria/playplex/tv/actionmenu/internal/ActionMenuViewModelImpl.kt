/*
 * Backs the action menu. updateItems maps incoming menu items through the mapper, publishes the
 * list and asks the first item to take focus. List clicks resolve their position against that
 * published list and emit the chosen action as an event.
 */
package com.ralleria.playplex.tv.actionmenu.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuViewModel
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import javax.inject.Inject

class ActionMenuViewModelImpl @Inject constructor(
    private val itemMapper: ActionMenuItemMapper
) : ViewModel(), ActionMenuViewModel, ItemEventListener {

    private val _actionItemSelected = SingleLiveEvent<MenuAction>()
    override val actionItemSelected: LiveData<MenuAction> = _actionItemSelected

    private val _itemViewModels = MutableLiveData<List<ActionMenuItemViewModel>>(emptyList())
    val itemViewModels: LiveData<List<ActionMenuItemViewModel>> = _itemViewModels

    override fun onItemClick(position: Int, item: ItemViewModel) {
        // Only the position is used, not the passed item. A null list yields a null action, and
        // the position must lie inside the list because get is not bounds-checked.
        _actionItemSelected.value = itemViewModels.value?.get(position)?.action
    }

    override fun updateItems(items: List<ActionMenuItem>) {
        // Focus is requested before the list is assigned, so observers of the new list already see
        // the first item's flag as true. An empty list requests no focus.
        _itemViewModels.value = items.map { toViewModel(it) }.also { it.firstOrNull()?.requestFocus() }
    }

    private fun toViewModel(actionMenuItem: ActionMenuItem) =
        itemMapper.toActionMenuItemViewModel(
            action = actionMenuItem.action,
            title = actionMenuItem.title
        )
}
