/*
 * Contract for an error screen's menu: items lists what to show and onMenuItemClicked handles the
 * chosen action.
 */
package com.quadafen.playplex.tv.error.internal.actionmenu

import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

internal interface ActionMenuBehavior {
    val items: List<ActionMenuItem>
    fun onMenuItemClicked(item: Action)
    enum class Action : MenuAction {
        Retry, Ok, TryAgain
    }
}
