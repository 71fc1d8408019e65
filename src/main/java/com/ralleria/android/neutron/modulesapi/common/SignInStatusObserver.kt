package com.ralleria.android.neutron.modulesapi.common

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/**
 * Implemented by activities that want to hear about a sign-in made inside a flow they started.
 */
interface SignInStatusObserver {
    fun onSuccessfulSignIn(successfulSignIn: SuccessfulSignIn)
}
