/*
 * Holds the name of the last clicked settings item in one in-memory value, and each update
 * overwrites the previous one.
 */
package com.quadafen.playplex.tv.settings.internal.reporting

import com.quadafen.playplex.tv.reporting.settings.TvSettingsSectionNameHolder

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TvSettingsSectionNameHolderImpl @Inject constructor() : TvSettingsSectionNameHolder {

    private var lastSelectedScreen: String? = null

    override fun updateLastClickedItem(clickedItem: String) {
        lastSelectedScreen = clickedItem
    }

    override fun retrieveLastClickedItem(): String {
        // Before any update the stored value is null, so callers get an empty string.
        return lastSelectedScreen.orEmpty()
    }
}
