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
     * Home is declared on its own, outside items, and opens the dynamic HOME screen.
     */
    override val homeItem: BottomNavItem = item(
        id = R.id.home,
        title = R.string.bottom_menu_item_home,
        icon = R.drawable.ic_bottom_nav_home,
        contentType = ContentType.Dynamic(
            ScreenType.HOME
        ),
        navAction = BottomNavAction.CLICK_HOME
    )

    /**
     * Each id must equal its menu item id, because the click handler looks up actions by selected
     * item id. Settings is Static, while search is Dynamic(SEARCH).
     */
    override val items: List<BottomNavItem> = items {
        item(
            id = R.id.searchContent,
            title = R.string.bottom_menu_item_search,
            icon = R.drawable.ic_bottom_nav_search,
            contentType = ContentType.Dynamic(ScreenType.SEARCH),
            navAction = BottomNavAction.CLICK_SEARCH
        )
        item(
            id = R.id.settings,
            title = R.string.bottom_menu_item_more,
            icon = R.drawable.ic_bottom_nav_more,
            contentType = ContentType.Static,
            navAction = BottomNavAction.CLICK_SETTINGS
        )
    }
}
