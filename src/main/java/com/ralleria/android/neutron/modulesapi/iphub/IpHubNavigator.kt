package com.ralleria.android.neutron.modulesapi.iphub

/**
 * Opens the hub screen of a brand or franchise ("IP hub"), built from the screen the item links
 * to.
 */
interface IpHubNavigator {
    fun showIpHubScreen(screenUrl: String, mgid: String)
}
