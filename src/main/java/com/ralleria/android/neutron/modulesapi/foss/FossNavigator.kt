package com.ralleria.android.neutron.modulesapi.foss

/**
 * Opens the list of the open source licences the app uses.
 */
interface FossNavigator {
    fun showLicenseMenu()
}
