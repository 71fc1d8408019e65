package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubNavigator
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import javax.inject.Inject

/**
 * Opens the content grid hub of a screen type in the main screen's navigation host: each type has
 * its own nested graph ([ScreenTypeToNavGraphIdMapper]), so the side bar can tell them apart.
 */
class ContentGridHubNavigatorImpl @Inject constructor(
    private val navController: NavController,
    private val screenTypeToNavGraphIdMapper: ScreenTypeToNavGraphIdMapper,
) : ContentGridHubNavigator {

    /** Caller options take priority; by default a second grid of the same type does not stack. */
    override fun showContentGridHubScreen(screenType: ScreenType, menuNavigationOptions: NavOptions?) {
        navController.navigate(
            screenTypeToNavGraphIdMapper.map(screenType),
            null,
            menuNavigationOptions ?: navOptions { launchSingleTop = true }
        )
    }
}
