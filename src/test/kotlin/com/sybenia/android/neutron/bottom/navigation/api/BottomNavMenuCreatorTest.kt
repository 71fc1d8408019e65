/*
 * Builds the bottom navigation menu with the real BottomNavItemsConfiguratorImpl and a
 * BottomNavigationView, then runs the main looper. It checks that setup alone, with no user click,
 * sets CLICK_HOME on the action LiveData.
 */
package com.sybenia.android.neutron.bottom.navigation.api

import android.view.ContextThemeWrapper
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sybenia.android.neutron.bottom.navigation.BottomNavItemsConfiguratorImpl
import com.sybenia.android.neutron.navigation.api.actions.BottomNavAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The bottom menu as it is built: home, its first item, opens at once. */
@RunWith(RobolectricTestRunner::class)
class BottomNavMenuCreatorTest {

    @Test
    fun theBuiltMenuOpensHome() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents)
        val navActions = MutableLiveData<BottomNavAction>()
        // The validator passes every item through unchanged, so the menu holds the configurator's
        // full list.
        val configurator = BottomNavItemsConfiguratorImpl(object : NavItemValidator {
            override fun filterValid(items: List<BottomNavItem>) = items
        })

        BottomNavMenuCreator(configurator).setup(navActions, BottomNavigationView(context))
        // Runs the work pending on the main looper before the LiveData value is read.
        ShadowLooper.idleMainLooper()

        // Reading value needs no observer; it holds the last action set.
        assertEquals(BottomNavAction.CLICK_HOME, navActions.value)
    }
}
