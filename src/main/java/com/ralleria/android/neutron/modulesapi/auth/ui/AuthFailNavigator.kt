package com.ralleria.android.neutron.modulesapi.auth.ui

import com.ralleria.android.neutron.auth.commons.error.AuthFailData

/**
 * Opens the screen that tells the user a sign-in or purchase failed, with what went wrong.
 */
interface AuthFailNavigator {
    fun showAuthFail(failData: AuthFailData)
}
