package com.ralleria.android.neutron.modulesapi.auth

import androidx.lifecycle.LiveData

/**
 * Decides where the roadblock's "get started" leads: the TV provider picker or the account
 * sign-up flow. Each tap fires exactly one of the two events.
 */
interface AuthRoadblockFlowController {
    val showPickerEvent: LiveData<Void>
    val showSignUpFlowEvent: LiveData<Void>

    fun onGetStarted()

    /** Releases what the controller holds when its screen goes away. */
    fun dispose()
}
