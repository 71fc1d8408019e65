package com.quadafen.playplex.config.dev

/** Debug builds' override of whether the account settings pane is shown. */
interface TvAccountDevSettings {
    fun isAccountSettingsEnabled(defaultValue: Boolean): Boolean
}
