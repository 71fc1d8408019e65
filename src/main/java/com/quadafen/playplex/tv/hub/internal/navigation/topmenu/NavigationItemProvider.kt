/*
 * Builds the ordered top-navigation entries from feature flags. It picks TvModes, maps each to a
 * NavigationItem through NavigationMapper, and createViewModels wraps each item in a
 * NavigationItemViewModel.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.navigation.TvMode
import javax.inject.Inject

class NavigationItemProvider @Inject constructor(
    private val navigationMapper: NavigationMapper,
    private val tvFeaturesConfig: TvFeaturesConfig
) {
    fun create(): List<NavigationItem> {
        // The order is fixed. The second slot is Search when the search service is enabled,
        // otherwise Browse. Live and Privacy are left out when their flags are off, which gives
        // three to five entries.
        return listOfNotNull<TvMode>(
            TvMode.Home,
            (TvMode.Search).takeIf { tvFeaturesConfig.isSearchServiceEnabled }
                ?: TvMode.Browse,
            TvMode.Live.takeIf { tvFeaturesConfig.showLiveTvOnNavigationBar },
            TvMode.Settings,
            TvMode.Privacy.takeIf { tvFeaturesConfig.isPrivacySectionEnabled }
        ).map { navigationMapper.map(it) }
    }

    /**
     * Calls create again, so the flags are re-read and the mapper runs on every call.
     */
    fun createViewModels(): List<NavigationItemViewModel> = create()
        .map { NavigationItemViewModel(it) }
}
