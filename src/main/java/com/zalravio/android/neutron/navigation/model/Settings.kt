package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R

/**
 * The regular settings screen; [PremiumSettings] takes its place when premium settings are on.
 */
object Settings : NavBarScreen {
    override val menuItem = NavBarMenuItem.RegularMenuItem(
        id = R.id.settings_nav_item,
        labelRes = R.string.settings_menu_label,
        iconRes = R.drawable.settings_menu_icon
    )
    override val contentType = NavBarScreenContentType.Static
    override val navGraphDestinationId = com.ralleria.android.neutron.commons.R.id.settings_fragment
}
