/*
 * Builds menu items that pair an action with its label, read from resources when the item is
 * created.
 */
package com.quadafen.playplex.tv.error.internal.actionmenu

import android.content.res.Resources
import androidx.annotation.StringRes
import com.quadafen.playplex.tv.error.R
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import javax.inject.Inject

internal class ActionMenuItemFactory @Inject constructor(
    private val resources: Resources
) {

    /**
     * Exhaustive over Action; Ok uses the platform's android.R.string.ok, while Retry and TryAgain
     * use this module's strings, so labels follow the current resource configuration.
     */
    fun create(menuAction: ActionMenuBehavior.Action): ActionMenuItem = when(menuAction) {
        ActionMenuBehavior.Action.Retry ->
            ActionMenuItem(menuAction, getString(R.string.tv_error_action_retry))
        ActionMenuBehavior.Action.Ok ->
            ActionMenuItem(menuAction, getString(android.R.string.ok))
        ActionMenuBehavior.Action.TryAgain ->
            ActionMenuItem(menuAction, getString(R.string.tv_error_action_try_again))
    }

    private fun getString(@StringRes resId: Int): String = resources.getString(resId)
}
