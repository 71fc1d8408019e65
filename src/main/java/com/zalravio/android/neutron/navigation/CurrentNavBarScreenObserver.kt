package com.zalravio.android.neutron.navigation

import androidx.lifecycle.LiveData
import com.zalravio.android.neutron.navigation.model.NavBarScreen

/**
 * Tells which navigation bar screen the main screen shows.
 */
interface CurrentNavBarScreenObserver {
    fun observe(): LiveData<NavBarScreen>
}
