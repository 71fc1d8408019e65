/*
 * Defines the live TV entry of the navigation bar. Its Static content type keeps it in the bar
 * whatever the app configuration holds.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R

/**
 * The live TV screen; its content is fixed.
 */
object LiveTv : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.live_tv_nav_item,
        labelRes = R.string.live_tv_menu_label,
        iconRes = R.drawable.live_tv_menu_icon
    )
    override val contentType = NavBarScreenContentType.Static
    override val navGraphDestinationId = com.ralleria.android.neutron.commons.R.id.live_tv_fragment
}
