package com.quadafen.playplex.tv.modulesapi.authmvpd

/** Opens the TV provider sign-in and tells the result back. */
interface AuthMvpdNavigator {
    /** Registers for the result; must be called while the activity is created. */
    fun setUpLauncher(onSuccessCallback: (successCall: Boolean) -> Unit)

    fun showMvpdAuthFlow(actionType: AuthMvpdActionType = AuthMvpdActionType.AUTH)
}
