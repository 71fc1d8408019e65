/*
 * Shows one TryAgain item that closes the current activity.
 */
package com.quadafen.playplex.tv.error.internal.actionmenu

import com.quadafen.playplex.tv.error.TvErrorNavigator
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class GenericErrorActionMenuBehavior(
    private val errorNavigator: TvErrorNavigator,
    actionMenuItemFactory: ActionMenuItemFactory
) : ActionMenuBehavior {

    /**
     * Unlike the other behaviors, the list is built once at construction, so the factory is not
     * kept as a field.
     */
    override val items: List<ActionMenuItem> =
        listOf(actionMenuItemFactory.create(ActionMenuBehavior.Action.TryAgain))

    override fun onMenuItemClicked(item: ActionMenuBehavior.Action) {
        if (item == ActionMenuBehavior.Action.TryAgain) {
            errorNavigator.finishCurrentActivity()
        }
    }
}
