/*
 * Lists the bottom bar's entries: a separate home entry, plus search and settings in items. Each
 * entry ties a menu id, label, icon, content type and click action together. The validator is
 * passed straight to the base class.
 */
package com.sybenia.android.neutron.bottom.navigation

import com.sybenia.android.neutron.bottom.navigation.R
import com.sybenia.android.neutron.bottom.navigation.api.BottomNavItem
import com.sybenia.android.neutron.bottom.navigation.api.BottomNavItemsConfigurator
import com.sybenia.android.neutron.bottom.navigation.api.ContentType
import com.sybenia.android.neutron.bottom.navigation.api.NavItemValidator
import com.sybenia.android.neutron.bottom.navigation.api.item
import com.sybenia.android.neutron.bottom.navigation.api.items
import com.sybenia.android.neutron.navigation.api.actions.BottomNavAction
import com.quadafen.playplex.domain.model.ScreenType
import javax.inject.Inject

class BottomNavItemsConfiguratorImpl @Inject constructor(
    validator: NavItemValidator
) : BottomNavItemsConfigurator(
    validator
) {

    /**
     * Home is kept apart from items. Its id must match the menu id that the click handler looks
     * up, or the tap posts no action.
     */
    override val homeItem: BottomNavItem = item(
        id = R.id.home,
        label = R.string.bottom_menu_item_home,
        image = R.drawable.ic_bottom_nav_home,
        contentType = ContentType.Dynamic(
            ScreenType.HOME
        ),
        bottomNavAction = BottomNavAction.CLICK_HOME
    )

    /**
     * Built with the items DSL from the item calls in this block: search first, then settings.
     */
    override val items: List<BottomNavItem> = items {
        item(
            id = R.id.searchContent,
            label = R.string.bottom_menu_item_search,
            image = R.drawable.ic_bottom_nav_search,
            contentType = ContentType.Dynamic(ScreenType.SEARCH),
            bottomNavAction = BottomNavAction.CLICK_SEARCH
        )
        // Settings is the only Static entry, so it carries no ScreenType.
        item(
            id = R.id.settings,
            label = R.string.bottom_menu_item_more,
            image = R.drawable.ic_bottom_nav_more,
            contentType = ContentType.Static,
            bottomNavAction = BottomNavAction.CLICK_SETTINGS
        )
    }
}
