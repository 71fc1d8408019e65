package com.sybenia.android.neutron.enhanced.live.internal.dagger

import androidx.navigation.NavOptions
import com.ralleria.android.neutron.modulesapi.live.EnhancedLiveTVNavigator
import com.ralleria.android.neutron.modulesapi.live.LiveTvNavigator
import javax.inject.Inject

/**
 * The side bar's live TV entry. Of the enhanced live TV screen the tree holds only its fragment's
 * members injector; the live TV screen this app has is the main graph's live tab, so the entry
 * opens that, with the side bar's options.
 */
class EnhancedLiveTVNavigatorImpl @Inject constructor(
    private val liveTvNavigator: LiveTvNavigator,
) : EnhancedLiveTVNavigator {
    override fun showLiveTvScreen(menuNavigationOptions: NavOptions?) {
        liveTvNavigator.showLiveTvScreen(menuNavigationOptions)
    }
}
