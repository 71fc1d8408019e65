package com.zalravio.android.neutron.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.sybenia.shared.livedata.readOnly
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the navigation bar screen the main screen shows; the bar's view model sets it as the
 * destination changes, and the bar observes it to select the matching item.
 */
@Singleton
class CurrentNavBarScreenProvider @Inject constructor() : CurrentNavBarScreenObserver {
    private val currentNavBarScreen = MutableLiveData<NavBarScreen>()

    /** The screen shown last; null before the first destination of a bar screen. */
    val current: NavBarScreen?
        get() = currentNavBarScreen.value

    fun update(navBarScreen: NavBarScreen) {
        currentNavBarScreen.value = navBarScreen
    }

    override fun observe(): LiveData<NavBarScreen> = currentNavBarScreen.readOnly()
}
