/*
 * Turns published profile navigation directions into screen changes. observeNavigationEvents
 * subscribes to the publisher's event for the owner's lifecycle. It routes alerts to
 * AlertNavigator and home to MainScreenNavigator.
 */
package com.sybenia.playplex.tv.profile.internal.nav

import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.profile.internal.alert.AlertNavigator
import com.sybenia.shared.core.makeExhaustive
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator

internal class ProfileNavigationController(
    private val lifecycleOwner: LifecycleOwner,
    private val mainScreenNavigator: MainScreenNavigator,
    private val alertNavigator: AlertNavigator,
) {
    fun observeNavigationEvents(profileNavigationPublisher: ProfileNavigationPublisher) {
        lifecycleOwner.observeNonNull(profileNavigationPublisher.navigationEvent) { direction ->
            when (direction) {
                is ProfileNavDirection.AlertScreen -> alertNavigator.showAlert(direction.alertType)
                ProfileNavDirection.HomeScreen -> mainScreenNavigator.showMainScreen()
            }.makeExhaustive
        }
    }
}
