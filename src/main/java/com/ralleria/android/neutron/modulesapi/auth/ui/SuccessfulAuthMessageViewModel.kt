package com.ralleria.android.neutron.modulesapi.auth.ui

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/** The toast a screen shows after a sign-in that opened it: told of the sign-in it reports. */
interface SuccessfulAuthMessageViewModel {
    fun onSuccessfulSignInReceived(successfulSignIn: SuccessfulSignIn?)
}
