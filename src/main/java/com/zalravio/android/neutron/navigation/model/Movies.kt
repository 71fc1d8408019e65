/*
 * Defines the movies navigation bar entry: a regular menu item leading to the movies fragment.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

object Movies : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.movies_nav_item,
        labelRes = R.string.movies_menu_label,
        iconRes = R.drawable.movies_menu_icon
    )
    /**
     * The MOVIES screen type lets the report factory look up the configured screen's id.
     */
    override val contentType = NavBarScreenContentType.Dynamic(ScreenType.MOVIES)
    override val navGraphDestinationId = com.ralleria.android.neutron.commons.R.id.movies_fragment
}
