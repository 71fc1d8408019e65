package com.zalravio.android.neutron.navigation

import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.zalravio.android.neutron.navigation.model.NavBarScreenContentType
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen

/**
 * Keeps the navigation bar's screens that the app can show: fixed screens always, configured
 * screens when the app configuration holds a screen of their type or the type is mandatory.
 */
abstract class NavBarScreensValidator(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) {

    open fun filterValid(items: List<NavBarScreen>): List<NavBarScreen> {
        val screens = appConfigurationHolder.get().screensConfiguration.screens
        return items.filter { navBarScreen ->
            when (val contentType = navBarScreen.contentType) {
                is NavBarScreenContentType.Static -> true
                is NavBarScreenContentType.Dynamic ->
                    isScreenMandatory(contentType.screenType) || screens.getScreen(contentType.screenType) != null
            }
        }
    }

    /** A mandatory screen stays in the bar even when the configuration has no screen of its type. */
    abstract fun isScreenMandatory(screenType: ScreenType): Boolean
}
