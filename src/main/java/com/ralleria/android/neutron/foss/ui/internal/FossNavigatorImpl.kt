/*
 * Starts LicensesActivity with an explicit intent built from the injected Activity.
 */
package com.ralleria.android.neutron.foss.ui.internal

import android.app.Activity
import android.content.Intent
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import javax.inject.Inject

/**
 * Opens the licences menu from the hosting Activity.
 */
class FossNavigatorImpl @Inject constructor(
    private val activity: Activity,
) : FossNavigator {

    override fun showLicenseMenu() {
        // The Activity context lets this start without a new-task flag.
        activity.startActivity(Intent(activity, LicensesActivity::class.java))
    }
}
