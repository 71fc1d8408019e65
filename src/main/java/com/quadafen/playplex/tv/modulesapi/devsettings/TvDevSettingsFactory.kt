package com.quadafen.playplex.tv.modulesapi.devsettings

/** Gives the debug settings in debug builds and the fixed release ones otherwise. */
interface TvDevSettingsFactory {
    fun create(debugBuildType: Boolean): TvDevSettings
}
