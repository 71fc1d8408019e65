/*
 * Shows a profile alert and routes its menu choice: showAlert builds the spec, has
 * AlertFragmentFactory create the fragment, adds it to the activity and subscribes to its
 * menuClick.
 */
package com.sybenia.playplex.tv.profile.internal.alert

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import com.sybenia.shared.android.ktx.addFragment
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import javax.inject.Inject

class AlertNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val mainScreenNavigator: MainScreenNavigator,
    private val alertFragmentFactory: AlertFragmentFactory,
    private val alertSpecFactory: ProfileAlertSpecFactory
) {

    fun showAlert(alertType: AlertType) {
        val fragment = alertFragmentFactory.create(alertSpecFactory.create(alertType))
        // This cast fails with ClassCastException unless the factory's result is a Fragment.
        activity.addFragment(fragment as Fragment)
        fragment.menuClick.observe(activity) { onMenuItemClicked(it) }
    }

    private fun onMenuItemClicked(item: MenuAction) {
        // Any MenuAction that is not a ProfileAlertAction fails this cast; StartWatching and Ok
        // both open the main screen.
        when (item as ProfileAlertAction) {
            ProfileAlertAction.TryAgain -> activity.finish()
            ProfileAlertAction.StartWatching -> mainScreenNavigator.showMainScreen()
            ProfileAlertAction.Ok -> mainScreenNavigator.showMainScreen()
        }
    }

}
