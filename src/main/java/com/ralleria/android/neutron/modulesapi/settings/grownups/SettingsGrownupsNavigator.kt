package com.ralleria.android.neutron.modulesapi.settings.grownups

/** Opens the phone's settings screen. */
interface SettingsGrownupsNavigator {
    fun showSettingsGrownupsScreen()
}
