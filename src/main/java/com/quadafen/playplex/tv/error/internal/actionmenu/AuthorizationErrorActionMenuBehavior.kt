/*
 * Shows a single Ok item that closes the screen with a cancelled result.
 */
package com.quadafen.playplex.tv.error.internal.actionmenu

import android.app.Activity
import com.quadafen.playplex.tv.error.TvErrorNavigator
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class AuthorizationErrorActionMenuBehavior(
    private val errorNavigator: TvErrorNavigator,
    private val actionMenuItemFactory: ActionMenuItemFactory
) : ActionMenuBehavior {

    override val items: List<ActionMenuItem>
        get() = listOf(actionMenuItemFactory.create(ActionMenuBehavior.Action.Ok))

    override fun onMenuItemClicked(item: ActionMenuBehavior.Action) {
        if (item == ActionMenuBehavior.Action.Ok) {
            // RESULT_CANCELED lets an activity that started this screen for a result see the
            // authorization as not completed.
            errorNavigator.finishCurrentActivity(Activity.RESULT_CANCELED)
        }
    }
}
