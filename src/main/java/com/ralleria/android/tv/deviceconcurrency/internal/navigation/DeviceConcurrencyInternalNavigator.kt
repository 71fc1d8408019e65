/*
 * Shows the removal confirmation alert on top of the activity and turns the user's choice into a
 * result code. Remove ends with RESULT_OK, while Cancel reports the cancellation and ends with
 * RESULT_CANCELED. The code goes to the stored OnResultPass before the activity finishes, so
 * showRemoveConfirmationAlertScreen must run before finishActivity.
 */
package com.ralleria.android.tv.deviceconcurrency.internal.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import com.sybenia.shared.android.ktx.addFragment
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyActionCallsReporter
import com.ralleria.android.tv.deviceconcurrency.internal.alert.DeviceConcurrencyAction
import com.ralleria.android.tv.deviceconcurrency.internal.alert.DeviceConcurrencyAlertSpecFactory
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import javax.inject.Inject

class DeviceConcurrencyInternalNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val alertFragmentFactory: AlertFragmentFactory,
    private val alertSpecFactory: DeviceConcurrencyAlertSpecFactory,
    private val deviceConcurrencyActionCallsReporter: DeviceConcurrencyActionCallsReporter
) {
    /**
     * Set only by showRemoveConfirmationAlertScreen; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultPasser: OnResultPass

    fun showRemoveConfirmationAlertScreen(resultPasser: OnResultPass) {
        val fragment = alertFragmentFactory.create(alertSpecFactory.create())
        activity.addFragment(fragment)

        // The activity acts as lifecycle owner, so clicks stop arriving once it is destroyed.
        fragment.menuClick.observe(activity, ::onMenuItemClicked)
        this.resultPasser = resultPasser
    }

    fun finishActivity(resultCode: Int = Activity.RESULT_CANCELED) {
        val activity = activity
        resultPasser.onResult(resultCode)
        activity.finish()
    }

    private fun onMenuItemClicked(item: MenuAction) {
        // A MenuAction that is not a DeviceConcurrencyAction throws ClassCastException here.
        when (item as DeviceConcurrencyAction) {
            DeviceConcurrencyAction.Remove -> finishActivity(Activity.RESULT_OK)
            DeviceConcurrencyAction.Cancel -> {
                deviceConcurrencyActionCallsReporter.onCancel()
                finishActivity()
            }
        }
    }
}
