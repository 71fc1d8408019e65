package com.ralleria.android.neutron.auth.commons.navigation

import com.ralleria.android.neutron.auth.commons.error.AuthFailData
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/**
 * Where an auth flow goes once it ended: on to the content after a sign-in, to the screen telling
 * why it failed, or nowhere when the user cancelled it.
 */
sealed class AuthNavDirection {
    data class ContentScreen(val successfulSignIn: SuccessfulSignIn) : AuthNavDirection()

    data class AuthFailScreen(val failData: AuthFailData) : AuthNavDirection()

    data object AuthCancelledScreen : AuthNavDirection()
}
