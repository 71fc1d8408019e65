/*
 * Turns an ordered list of nav bar screens into the data for the side menu. The Profile screen
 * becomes the header, Settings or PremiumSettings becomes the footer, and every other screen is
 * added to the item list in its original order. Each non-header item gets a label read from
 * resources, an icon, and an accessibility description built from its position and a total count.
 * The position and the count are shifted depending on whether Profile is in the list.
 */
package com.zalravio.android.neutron.navigation.ui

import android.content.res.Resources
import com.zalravio.android.neutron.navigation.R
import com.zalravio.android.neutron.navigation.model.NavBarMenuItem.RegularMenuItem
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.zalravio.android.neutron.navigation.model.PremiumSettings
import com.zalravio.android.neutron.navigation.model.Profile
import com.zalravio.android.neutron.navigation.model.Settings
import com.zalravio.android.neutron.navigation.ui.sidemenu.SideMenuComponent.Data
import com.zalravio.android.neutron.navigation.ui.sidemenu.SideMenuComponent.HeaderFooterItem
import com.zalravio.android.neutron.navigation.ui.sidemenu.SideMenuComponent.SideNavItem
import javax.inject.Inject

class SideMenuDataBuilder @Inject constructor(private val resources: Resources) {

    /**
     * Walks the list once. If more than one Settings or PremiumSettings entry appears, the last
     * one becomes the footer, and a repeated Profile also overwrites the header. The header item
     * has an empty label and description, and icon 0.
     */
    fun buildData(items: List<NavBarScreen>): Data {
        val newItems = mutableListOf<SideNavItem>()
        var header: HeaderFooterItem? = null
        var footer: HeaderFooterItem? = null

        items.forEachIndexed { index, navBarScreen ->
            when (navBarScreen) {
                Profile -> {
                    header = HeaderFooterItem(
                        SideNavItem(
                            navBarScreen.menuItem.itemId,
                            "",
                            0,
                            "",
                            true
                        ), true
                    )
                }

                Settings, PremiumSettings -> {
                    footer = HeaderFooterItem(
                        fromNavBarScreenToSideMenuItem(navBarScreen, items, index),
                        true
                    )
                }

                else -> {
                    newItems.add(fromNavBarScreenToSideMenuItem(navBarScreen, items, index))
                }
            }
        }

        return Data(
            header,
            footer,
            newItems
        )
    }

    /**
     * Worked example: for [Profile, Home, Search, Settings], Home has index 1 and Profile is
     * present, so its position stays 1 and the count drops to 4-1=3. That gives "Home" + "1" + the
     * index-of string + "3". For [Home, Search], Home has index 0, so its position becomes 1 and
     * the count is 2. The footer entry is included in the count.
     */
    private fun fromNavBarScreenToSideMenuItem(
        navBarScreen: NavBarScreen,
        items: List<NavBarScreen>,
        index: Int
    ): SideNavItem {
        val label = resources.getString(navBarScreen.menuItem.label)
        var indexPosition = index
        var itemCount = items.size

        val hasProfile = items.contains(Profile)

        if (!hasProfile) {
            indexPosition++
        } else {
            itemCount--
        }

        // Only a RegularMenuItem carries an icon; any other menu item type gets icon 0.
        return SideNavItem(
            navBarScreen.menuItem.itemId,
            label,
            (navBarScreen.menuItem as? RegularMenuItem)?.icon ?: 0,
            "$label${indexPosition}${resources.getString(R.string.accessibility_index_of)}$itemCount",
            false
        )
    }
}
