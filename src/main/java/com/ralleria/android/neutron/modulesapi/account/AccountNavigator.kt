package com.ralleria.android.neutron.modulesapi.account

/** Opens the account screens from other features, and moves back within them. */
interface AccountNavigator {
    fun showSignUp()

    fun navigateUp()
}
