package com.zalravio.android.neutron.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater

/**
 * A navigation bar's state: the flavor's screens that pass [screensValidator], which one to open
 * when the user picks it, and the current screen as the main graph's destination changes.
 */
abstract class NavBarViewModel(
    private val reporter: NavBarReporter,
    private val currentNavBarScreenProvider: CurrentNavBarScreenProvider,
    private val appContentContextUpdater: AppContentContextUpdater,
    navigationFlavorConfig: NavigationFlavorConfig,
    screensValidator: NavBarScreensValidator,
) : ViewModel() {

    val navBarScreens: List<NavBarScreen> = screensValidator.filterValid(navigationFlavorConfig.navBarScreens)

    private val _displayNavBarScreenEvent = SingleLiveEvent<NavBarScreen>()
    val displayNavBarScreenEvent: LiveData<NavBarScreen> = _displayNavBarScreenEvent.readOnly()

    private val _scrollToTop = SingleLiveEvent<Unit>()
    val scrollToTop: LiveData<Unit> = _scrollToTop.readOnly()

    /**
     * Picking the screen already shown scrolls it back to the top; any other screen is reported
     * and opened.
     */
    fun onNavBarScreenSelected(navBarScreen: NavBarScreen) {
        if (navBarScreen == currentNavBarScreenProvider.current) {
            _scrollToTop.value = Unit
        } else {
            reporter.onNavBarScreenSelected(navBarScreen, navBarScreens.indexOf(navBarScreen))
            _displayNavBarScreenEvent.value = navBarScreen
        }
    }

    /**
     * A destination of one of the bar's screens becomes the current screen, which is no single
     * content item's screen.
     */
    open fun onDestinationChanged(destinationId: Int) {
        navBarScreens.find { it.navGraphDestinationId == destinationId }?.let { navBarScreen ->
            currentNavBarScreenProvider.update(navBarScreen)
            appContentContextUpdater.onScreenEntered()
        }
    }
}
