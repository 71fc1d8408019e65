package com.quadafen.playplex.tv.modulesapi.actionmenu

import androidx.lifecycle.LiveData

/** The state of an action menu view: its entries and the action last picked. */
interface ActionMenuViewModel {
    val actionItemSelected: LiveData<MenuAction>

    fun updateItems(items: List<ActionMenuItem>)
}
