package com.zalravio.android.neutron.navigation.model

/**
 * A screen of the main screen's side navigation bar: its menu entry, what it shows and where it
 * leads in the main navigation graph.
 */
interface NavBarScreen {
    val menuItem: NavBarMenuItem
    val contentType: NavBarScreenContentType
    val navGraphDestinationId: Int
}
