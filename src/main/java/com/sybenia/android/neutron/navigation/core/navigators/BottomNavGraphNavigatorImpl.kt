/*
 * Turns BottomNavAction values emitted by a LiveData into NavController navigations.
 * observeNavigationEvents must be called first, because it stores the controller in a lateinit
 * field and registers one shared observer. That observer maps each action to a NavGraphDirections
 * factory and passes the BottomNavigation configuration for search and settings.
 */
package com.sybenia.android.neutron.navigation.core.navigators

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.sybenia.android.neutron.navigation.api.actions.BottomNavAction
import com.sybenia.android.neutron.navigation.api.navigators.GraphNavigator
import com.sybenia.android.neutron.navigation.core.NavGraphDirections
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration
import com.ralleria.android.neutron.modulesapi.navigation.arguments.settings.SettingsFragmentArgument
import javax.inject.Inject

class BottomNavGraphNavigatorImpl @Inject constructor() : GraphNavigator<BottomNavAction> {

    /**
     * Reading this before observeNavigationEvents throws UninitializedPropertyAccessException. A
     * later call swaps in the new controller, which the shared observer then uses.
     */
    private lateinit var navController: NavController

    private val navActionsObserver = Observer<BottomNavAction> { bottomNavAction ->
        when(bottomNavAction) {
            BottomNavAction.CLICK_HOME -> navController.navigate(NavGraphDirections.toHome())
            BottomNavAction.CLICK_SEARCH -> navController.navigate(NavGraphDirections.toSearchContent(NavigationConfiguration.BottomNavigation))
            BottomNavAction.CLICK_SETTINGS -> navController.navigate(NavGraphDirections.toSettings(SettingsFragmentArgument(navigationConfiguration = NavigationConfiguration.BottomNavigation)))
            else -> throw NotImplementedError()
        }
    }

    override fun observeNavigationEvents(owner: LifecycleOwner, liveData: MutableLiveData<BottomNavAction>, navController: NavController) {
        this.navController = navController
        // Observation follows the owner's lifecycle: actions arrive only while the owner is at
        // least started, and the observer is removed on destroy.
        liveData.observe(owner, navActionsObserver)
    }
}
