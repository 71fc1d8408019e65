package com.quadafen.playplex.tv.reporting.settings

/**
 * Remembers the settings section the user last opened, for the reports of the screens around it.
 */
interface TvSettingsSectionNameHolder {
    fun updateLastClickedItem(clickedItem: String)

    fun retrieveLastClickedItem(): String
}
