package com.sybenia.android.neutron.bottom.navigation.api

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sybenia.android.neutron.bottom.navigation.BottomNavigationClickHandlerImpl
import com.sybenia.android.neutron.navigation.api.actions.BottomNavAction

class BottomNavMenuCreator(private val navItemsConfigurator: BottomNavItemsConfigurator) {
    fun setup(navActions: MutableLiveData<BottomNavAction>, bottomNav: BottomNavigationView) {
        addItemsToMenu(bottomNav, navItemsConfigurator.provideItems())
        setListeners(bottomNav, navActions)
        // Set after the listeners are attached, so the initial home selection reaches the
        // selection listener. Where the view has selected home already (home first in the menu),
        // the view hands it to the no-op reselection listener instead, so its action is posted here.
        val homeSelected = bottomNav.selectedItemId == navItemsConfigurator.homeItem.id
        bottomNav.selectedItemId = navItemsConfigurator.homeItem.id
        if (homeSelected) navActions.postValue(navItemsConfigurator.homeItem.navAction)
    }

    private fun setListeners(
        bottomNav: BottomNavigationView,
        navActions: MutableLiveData<BottomNavAction>
    ) {
        // provideItems runs again here, so the handler gets a separately built list from the one
        // added to the menu.
        bottomNav.setOnNavigationItemSelectedListener(
            BottomNavigationClickHandlerImpl(
                navActions,
                navItemsConfigurator.provideItems(),
            )
        )

        // Ignores reselection of the currently selected menu item
        bottomNav.setOnNavigationItemReselectedListener { /* NO-OP */ }
    }

    private fun addItemsToMenu(
        bottomNav: BottomNavigationView,
        validItems: List<BottomNavItem>
    ) {
        validItems.forEach {
            // Group and order are both 0, so menu position follows the list order.
            bottomNav.menu.add(
                0,
                it.id,
                0,
                bottomNav.context.getString(it.label)
            ).apply {
                icon = ContextCompat.getDrawable(bottomNav.context, it.image)
            }
        }
    }
}
