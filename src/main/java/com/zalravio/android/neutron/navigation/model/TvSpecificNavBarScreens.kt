package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

/**
 * Marks a screen that has no navigation graph destination.
 */
private const val NO_GRAPH_DESTINATION = -1

/**
 * The profile entry: the current profile's avatar at the top of the menu. It opens the profile
 * picker, which is no destination of the graph.
 */
object Profile : NavBarScreen {
    override val menuItem = NavBarMenuItem.AvatarMenuItem(
        id = R.id.profile_nav_item,
        labelRes = R.string.profile_menu_label
    )
    override val contentType = NavBarScreenContentType.Static
    override val navGraphDestinationId = NO_GRAPH_DESTINATION
}

/**
 * The user's watchlist.
 */
object Watchlist : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.watchlist_nav_item,
        labelRes = R.string.watchlist_menu_label,
        iconRes = R.drawable.watchlist_menu_icon
    )
    override val contentType = NavBarScreenContentType.Static
    override val navGraphDestinationId = NO_GRAPH_DESTINATION
}

/**
 * The enhanced design's search screen.
 */
object EnhancedSearch : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.search_nav_item,
        labelRes = R.string.search_menu_label,
        iconRes = R.drawable.search_menu_icon
    )
    override val contentType = NavBarScreenContentType.Dynamic(ScreenType.SEARCH)
    override val navGraphDestinationId = NO_GRAPH_DESTINATION
}

/**
 * The kids search screen, shown when kids-compliant search is off.
 */
object KidsSearch : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.search_nav_item,
        labelRes = R.string.search_menu_label,
        iconRes = R.drawable.search_menu_icon
    )
    override val contentType = NavBarScreenContentType.Dynamic(ScreenType.SEARCH)
    override val navGraphDestinationId = NO_GRAPH_DESTINATION
}

/**
 * The kids-compliant search screen, shown when kids-compliant search is on.
 */
object KidsSearchCompliant : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.search_nav_item,
        labelRes = R.string.search_menu_label,
        iconRes = R.drawable.search_menu_icon
    )
    override val contentType = NavBarScreenContentType.Dynamic(ScreenType.SEARCH)
    override val navGraphDestinationId = NO_GRAPH_DESTINATION
}

/**
 * The enhanced design's browse screen.
 */
object EnhancedBrowse : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.browse_nav_item,
        labelRes = R.string.browse_menu_label,
        iconRes = R.drawable.browse_menu_icon
    )
    override val contentType = NavBarScreenContentType.Static
    override val navGraphDestinationId = NO_GRAPH_DESTINATION
}
