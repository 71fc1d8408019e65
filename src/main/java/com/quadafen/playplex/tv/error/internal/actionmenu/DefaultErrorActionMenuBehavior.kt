/*
 * Fallback behavior for errors with no dedicated case: one Retry item that restarts the current
 * activity.
 */
package com.quadafen.playplex.tv.error.internal.actionmenu

import com.quadafen.playplex.tv.error.TvErrorNavigator
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class DefaultErrorActionMenuBehavior(
    private val errorNavigator: TvErrorNavigator,
    private val actionMenuItemFactory: ActionMenuItemFactory
) : ActionMenuBehavior {

    override val items: List<ActionMenuItem>
        get() = listOf(actionMenuItemFactory.create(ActionMenuBehavior.Action.Retry))

    /**
     * Only Retry acts; the restart goes through reopenApplication and the navigator rather than
     * finishing the screen.
     */
    override fun onMenuItemClicked(item: ActionMenuBehavior.Action) {
        if (item == ActionMenuBehavior.Action.Retry) {
            reopenApplication()
        }
    }

    private fun reopenApplication() {
        errorNavigator.restartCurrentActivity()
    }
}
