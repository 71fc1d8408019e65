package com.quadafen.playplex.tv.navigation

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator
import javax.inject.Inject

/**
 * Where the account screens go once the user is signed in with access to the content: the main
 * screen, told that a sign-in just happened.
 */
class AuthSuccessNavigator @Inject constructor(
    private val mainScreenNavigator: MainScreenNavigator,
) {
    fun redirectAuthSuccess() {
        mainScreenNavigator.showMainScreen(SuccessfulSignIn())
    }
}
