package com.sybenia.android.neutron.manage.watchlist.ui.dagger

import androidx.navigation.NavOptions
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator
import javax.inject.Inject
import timber.log.Timber

/**
 * The watchlist screen does not join this app yet (TvManageWatchlistFragment waits outside the
 * build for its base fragment and view models, the main graph has no destination for it and the
 * flavor's side bar does not list it): asking for it is logged and leaves the user where they are.
 */
class WatchlistUnavailableNavigator @Inject constructor() : WatchlistNavigator {
    override fun showWatchlistScreen(navOptions: NavOptions?) {
        Timber.w("No watchlist screen in this app: not shown")
    }
}
