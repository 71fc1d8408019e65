/*
 * Opens the device list screen for a given entry point. First it records a navigation id naming
 * where the user came from: the sign-in alert and account settings map to different ids. The
 * intent it starts also carries the entry screen itself, so the device list knows how it was
 * reached.
 */
package com.ralleria.android.tv.deviceconcurrency.internal.navigation

import android.app.Activity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen.AlertScreen
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen.SettingsScreen
import com.ralleria.android.tv.deviceconcurrency.internal.DeviceListActivity
import com.quadafen.playplex.tv.modulesapi.deviceconcurrency.TvDeviceConcurrencyNavigator

class TvDeviceConcurrencyNavigatorImpl(
    private val activity: Activity,
    private val navIdParamUpdater: NavIdParamUpdater
) : TvDeviceConcurrencyNavigator {

    override fun showDeviceConcurrency(initiatedScreen: DeviceConcurrencyInitiatedScreen) {
        // The nav id is set before startActivity, so it is already in place when the device list
        // is launched.
        updateNavId(initiatedScreen)

        activity.startActivity(
            DeviceListActivity.createIntent(
                activity.baseContext,
                initiatedScreen
            )
        )
    }

    private fun updateNavId(initiatedScreen: DeviceConcurrencyInitiatedScreen) {
        // The when is used as a value with no else branch, so every
        // DeviceConcurrencyInitiatedScreen subtype needs its own case here.
        val navId = when (initiatedScreen) {
            is AlertScreen -> "Account Sign In Screen:Sign In Button"
            is SettingsScreen -> "Account Settings Screen"
        }
        navIdParamUpdater.setNavId(navId)
    }
}
