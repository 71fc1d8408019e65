package com.ralleria.android.neutron.modulesapi.main

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/**
 * Starts the main screen as the root of a new task.
 */
interface MainScreenNavigator {
    fun showMainScreen(successfulSignIn: SuccessfulSignIn? = null)

    fun createMainScreenIntent(successfulSignIn: SuccessfulSignIn? = null): Intent
}
