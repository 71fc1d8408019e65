package com.ralleria.android.neutron.modulesapi.navigation.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates with [directions], keeping one entry of the destination on the back stack: when the
 * destination of the action is already on it (as the sign-in screen is when sign-up, opened from
 * it, goes back to sign-in), the entries down to that one are popped and it is opened again with
 * the new arguments. Otherwise it is a plain [NavController.navigate].
 */
fun NavController.navigateWithBackStack(directions: NavDirections) {
    val destinationId = (currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId))
        ?.destinationId
    val onBackStack = destinationId != null &&
        runCatching { getBackStackEntry(destinationId) }.isSuccess
    val navOptions = if (onBackStack) {
        NavOptions.Builder().setPopUpTo(destinationId!!, true).build()
    } else {
        null
    }
    navigate(directions, navOptions)
}
