/*
 * Maps a selected menu item id to its configured action and posts it into the shared LiveData.
 */
package com.sybenia.android.neutron.bottom.navigation

import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.bottom.navigation.api.BottomNavItem
import com.sybenia.android.neutron.navigation.api.actions.BottomNavAction

class BottomNavigationClickHandlerImpl(
    private val navAction: MutableLiveData<BottomNavAction>,
    items: List<BottomNavItem>
) : BottomNavigationClickHandler {

    /**
     * If two items share an id, toMap keeps the later one.
     */
    private val actionMap = items.map { it.id to it.navAction }.toMap()

    override fun onNavigationItemSelected(selectedItem: MenuItem): Boolean {
        val action = actionMap[selectedItem.itemId]
        // An id with no mapping posts null. postValue delivers on the main thread, and fast
        // repeated posts may collapse into the last value.
        navAction.postValue(action)
        // Always returns true, so the tapped item is always shown as selected.
        return true
    }
}
