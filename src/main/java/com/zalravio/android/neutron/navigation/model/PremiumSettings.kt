/*
 * Defines the premium settings bar entry, leading to the premium settings fragment.
 */
package com.zalravio.android.neutron.navigation.model

import com.zalravio.android.neutron.navigation.R

object PremiumSettings : NavBarScreen {
    override val menuItem =
        NavBarMenuItem.RegularMenuItem(
            id = R.id.settings_nav_item,
            labelRes = R.string.settings_menu_label,
            iconRes = R.drawable.settings_menu_icon
        )
    /**
     * Static content carries no screen type, so its click reports get no screen ref.
     */
    override val contentType = NavBarScreenContentType.Static
    override val navGraphDestinationId = com.ralleria.android.neutron.commons.R.id.premium_settings_fragment
}
