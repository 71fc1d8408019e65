package com.ralleria.playplex.tv.dev.settings.api

import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsNavigator
import javax.inject.Inject
import timber.log.Timber

/**
 * The developer settings screen (`TvDevSettingsActivity`) is not in the build: its view model's rows
 * are not in the tree (see README). Release builds don't list the entry; asking for it is logged.
 */
class TvDevSettingsUnavailableNavigator @Inject constructor() : TvDevSettingsNavigator {
    override fun showDevSettings() {
        Timber.w("No developer settings screen in this build: not shown")
    }
}
