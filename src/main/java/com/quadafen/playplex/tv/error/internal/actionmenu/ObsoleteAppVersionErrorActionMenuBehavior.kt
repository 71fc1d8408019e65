/*
 * Shared stateless behavior for an obsolete app version: it lists no menu items and ignores every
 * click.
 */
package com.quadafen.playplex.tv.error.internal.actionmenu

import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal object ObsoleteAppVersionErrorActionMenuBehavior : ActionMenuBehavior {

    override val items: List<ActionMenuItem>
        get() = listOf()

    override fun onMenuItemClicked(item: ActionMenuBehavior.Action) {
        // Nothing to do
    }
}
