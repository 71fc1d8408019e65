/*
 * Shows a single Ok item that closes the current activity.
 */
package com.quadafen.playplex.tv.error.internal.actionmenu

import com.quadafen.playplex.tv.error.TvErrorNavigator
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class AlexaErrorActionMenuBehavior(
    private val errorNavigator: TvErrorNavigator,
    private val actionMenuItemFactory: ActionMenuItemFactory
) : ActionMenuBehavior {

    /**
     * The getter builds a new list, and reads its label, on each access.
     */
    override val items: List<ActionMenuItem>
        get() = listOf(actionMenuItemFactory.create(ActionMenuBehavior.Action.Ok))

    override fun onMenuItemClicked(item: ActionMenuBehavior.Action) {
        // Any action other than Ok is ignored.
        if (item == ActionMenuBehavior.Action.Ok) {
            errorNavigator.finishCurrentActivity()
        }
    }
}
