package com.ralleria.android.neutron.modulesapi.contetgridhub

import androidx.navigation.NavOptions
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

/**
 * Shows the content grid of the configured screen of [ScreenType] (series, movies, specials)
 * inside the main screen.
 */
interface ContentGridHubNavigator {
    fun showContentGridHubScreen(screenType: ScreenType, menuNavigationOptions: NavOptions? = null)
}
