package com.quadafen.playplex.tv.modulesapi.devsettings

/** Opens the developer settings screen. */
interface TvDevSettingsNavigator {
    fun showDevSettings()
}
