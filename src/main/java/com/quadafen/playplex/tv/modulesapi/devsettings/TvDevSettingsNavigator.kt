package com.quadafen.playplex.tv.modulesapi.devsettings

import com.ralleria.android.neutron.modulesapi.settings.DevSettingsNavigator

/** Opens the developer settings screen (the TV app's [DevSettingsNavigator]). */
interface TvDevSettingsNavigator : DevSettingsNavigator {
    override fun showDevSettings()
}
