package com.ralleria.android.neutron.modulesapi.sunset

/**
 * Shows the roadblock that tells the user the app is being retired.
 */
interface SunsetNavigator {
    fun navigate()
}
