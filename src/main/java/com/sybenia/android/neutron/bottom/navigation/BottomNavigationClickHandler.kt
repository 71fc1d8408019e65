/*
 * Contract for a bottom bar item-selection listener, with a factory that builds one around the
 * LiveData it should post BottomNavAction values into.
 */
package com.sybenia.android.neutron.bottom.navigation

import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sybenia.android.neutron.navigation.api.actions.BottomNavAction

interface BottomNavigationClickHandler : BottomNavigationView.OnNavigationItemSelectedListener {
    interface Factory {
        fun create(
            navAction: MutableLiveData<BottomNavAction>
        ): BottomNavigationClickHandler
    }
}
