package com.sybenia.android.neutron.enhanced.browse.ui.internal.dagger

import androidx.navigation.NavOptions
import com.ralleria.android.neutron.modulesapi.browse.EnhancedBrowseNavigator
import javax.inject.Inject
import timber.log.Timber

/**
 * The enhanced browse screen does not join this app yet (TvEnhancedBrowseFragment waits outside the
 * build for its base fragment and view models, the main graph has no destination for it and the
 * flavor's side bar does not list it): asking for it is logged and leaves the user where they are.
 */
internal class EnhancedBrowseUnavailableNavigator @Inject constructor() : EnhancedBrowseNavigator {
    override fun showBrowseScreen(menuNavigationOptions: NavOptions?) {
        Timber.w("No enhanced browse screen in this app: not shown")
    }
}
