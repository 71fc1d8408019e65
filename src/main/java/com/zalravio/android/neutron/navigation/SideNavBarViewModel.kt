/*
 * Adds side-bar state on top of the shared NavBarViewModel. On each destination change, the base
 * handling runs first. The destination id is then matched against navBarScreens to set two
 * LiveData flags: one for side-menu visibility and one for brand-logo visibility. onStateChanged
 * forwards only expansions to the SideNavReporter.
 */
package com.zalravio.android.neutron.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalravio.android.neutron.navigation.model.Home
import com.zalravio.android.neutron.navigation.reporting.SideNavReporter
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater

import javax.inject.Inject

class SideNavBarViewModel @Inject internal constructor(
    screensValidator: SideNavBarScreensValidator,
    navigationFlavorConfig: NavigationFlavorConfig,
    private val reporter: SideNavReporter,
    appContentContextUpdater: AppContentContextUpdater,
    currentNavBarScreenProvider: CurrentNavBarScreenProvider,
) : NavBarViewModel(
    reporter,
    currentNavBarScreenProvider,
    appContentContextUpdater,
    navigationFlavorConfig,
    screensValidator,
) {

    /**
     * Has no initial value, so observers receive nothing until the first destination change.
     */
    private val _sideMenuVisible = MutableLiveData<Boolean>()
    val sideMenuVisible: LiveData<Boolean> = _sideMenuVisible.readOnly()

    /**
     * Starts as true, so the logo shows before any destination change arrives.
     */
    private val _brandLogoVisible: NonNullMutableLiveData<Boolean> = true.mutableLiveData()
    val brandLogoVisible: LiveData<Boolean> = _brandLogoVisible.readOnly()

    override fun onDestinationChanged(destinationId: Int) {
        super.onDestinationChanged(destinationId)
        // find returns the first screen with a matching navGraphDestinationId, or null if no
        // screen matches.
        navBarScreens.find { it.navGraphDestinationId == destinationId }.apply {
            // The menu is visible only for destinations that belong to a nav bar screen. Any other
            // destination hides it.
            _sideMenuVisible.value = this != null
            // The logo shows only when the matched screen is Home.
            _brandLogoVisible.value = this == Home
        }
    }

    /**
     * Collapsing (false) is not reported.
     */
    fun onStateChanged(isExpanded: Boolean) {
        if (isExpanded) {
            reporter.onNavigationExpanded()
        }
    }
}
