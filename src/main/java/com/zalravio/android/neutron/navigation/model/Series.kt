/*
 * Defines the series navigation bar entry: a regular menu item leading to the series fragment.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

object Series : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.series_nav_item,
        labelRes = R.string.series_menu_label,
        iconRes = R.drawable.series_menu_icon
    )
    /**
     * The SERIES screen type lets reporting look up the configured screen's id.
     */
    override val contentType = NavBarScreenContentType.Dynamic(ScreenType.SERIES)
    override val navGraphDestinationId = com.ralleria.android.neutron.commons.R.id.series_fragment
}
