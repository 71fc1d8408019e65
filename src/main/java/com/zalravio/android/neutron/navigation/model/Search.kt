/*
 * Defines the search entry of the navigation bar. Its Dynamic SEARCH type means
 * NavBarScreensValidator drops it unless the configuration has a SEARCH screen or the type is
 * mandatory.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

/**
 * The search screen: the configured screen of type SEARCH.
 */
object Search : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.search_nav_item,
        labelRes = R.string.search_menu_label,
        iconRes = R.drawable.search_menu_icon
    )
    override val contentType = NavBarScreenContentType.Dynamic(ScreenType.SEARCH)
    /**
     * NavBarViewModel makes Search the current screen when the graph reaches this destination.
     */
    override val navGraphDestinationId = com.ralleria.android.neutron.commons.R.id.search_content_fragment
}
