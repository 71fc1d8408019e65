package com.ralleria.android.neutron.commons.navigation

/**
 * Goes back one step, as the back key would.
 */
interface UiBackNavigator {
    fun navigateBack()
}
