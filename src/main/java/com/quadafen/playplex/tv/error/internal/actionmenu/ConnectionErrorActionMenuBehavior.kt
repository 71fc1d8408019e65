/*
 * Offers one TryAgain item. Pressing it restarts the current activity only when a connection is
 * available; otherwise it shows a long toast and stays on the screen.
 */
package com.quadafen.playplex.tv.error.internal.actionmenu

import com.sybenia.shared.android.ui.Toaster
import com.ralleria.android.neutron.commons.network.Connectivities
import com.quadafen.playplex.tv.error.R
import com.quadafen.playplex.tv.error.TvErrorNavigator
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class ConnectionErrorActionMenuBehavior(
    private val errorNavigator: TvErrorNavigator,
    private val connectivities: Connectivities,
    private val toaster: Toaster,
    private val actionMenuItemFactory: ActionMenuItemFactory
) : ActionMenuBehavior {

    /**
     * Items are rebuilt on each read of the getter.
     */
    override val items: List<ActionMenuItem>
        get() = listOf(actionMenuItemFactory.create(ActionMenuBehavior.Action.TryAgain))

    override fun onMenuItemClicked(item: ActionMenuBehavior.Action) {
        if (item ==ActionMenuBehavior. Action.TryAgain) {
            restartApplication()
        }
    }

    /**
     * The check runs on every press, so each tap while offline shows the toast and never restarts.
     */
    private fun restartApplication() {
        if (connectivities.isConnected()) {
            errorNavigator.restartCurrentActivity()
        } else {
            toaster.longToast(R.string.tv_error_no_internet_connection)
        }
    }
}
