/*
 * Turns a menu action and its title into a new item view model on every call.
 */
package com.ralleria.playplex.tv.actionmenu.internal

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import javax.inject.Inject

class ActionMenuItemMapper @Inject constructor() {

    fun toActionMenuItemViewModel(action: MenuAction, title: CharSequence) =
        ActionMenuItemViewModel(action = action, title = title)
}
