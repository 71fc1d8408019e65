/*
 * Defines the home entry of the navigation bar. Its Dynamic HOME content type lets
 * NavBarScreensValidator keep it only when the configuration has a HOME screen or the type is
 * mandatory.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

/**
 * The home screen: the configured screen of type HOME.
 */
object Home : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.home_nav_item,
        labelRes = R.string.home_menu_label,
        iconRes = R.drawable.home_menu_icon
    )
    override val contentType = NavBarScreenContentType.Dynamic(ScreenType.HOME)
    override val navGraphDestinationId = com.ralleria.android.neutron.commons.R.id.home_fragment
}
