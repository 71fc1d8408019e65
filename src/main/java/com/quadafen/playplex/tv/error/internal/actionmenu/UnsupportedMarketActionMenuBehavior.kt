/*
 * Supplies the error screen's action menu for the unsupported-market case: `items` exposes a
 * single OK entry built by the factory, and clicking OK closes every activity through the error
 * navigator, so the app exits.
 */
package com.quadafen.playplex.tv.error.internal.actionmenu

import com.quadafen.playplex.tv.error.TvErrorNavigator
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class UnsupportedMarketActionMenuBehavior(
    private val errorNavigator: TvErrorNavigator,
    private val actionMenuItemFactory: ActionMenuItemFactory
) : ActionMenuBehavior {
    override val items: List<ActionMenuItem>
        get() = listOf(actionMenuItemFactory.create(ActionMenuBehavior.Action.Ok))

    override fun onMenuItemClicked(item: ActionMenuBehavior.Action) {
        // Any other action is ignored, so only the OK entry built in `items` has an effect.
        if (item == ActionMenuBehavior.Action.Ok) {
            errorNavigator.finishAllActivities()
        }
    }
}
