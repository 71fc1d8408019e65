/*
 * Defines the specials navigation bar entry: a regular menu item leading to the specials fragment.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

object Specials : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.specials_nav_item,
        labelRes = R.string.specials_menu_label,
        iconRes = R.drawable.specials_menu_icon
    )
    /**
     * The SPECIALS screen type is what reporting uses to find the configured screen's id.
     */
    override val contentType = NavBarScreenContentType.Dynamic(ScreenType.SPECIALS)
    override val navGraphDestinationId = com.ralleria.android.neutron.commons.R.id.specials_fragment
}
