package com.quadafen.playplex.tv.reporting.settings

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers the settings section the user opened last, so reports about the settings screen can
 * name it.
 */
@Singleton
class TvSettingsSectionNameHolder @Inject constructor() {

    /** Set by the settings screen when a section is opened; empty until then. */
    var lastClickedItem: String = ""

    fun retrieveLastClickedItem(): String = lastClickedItem
}
