/*
 * Offers two ways to reach the home screen: start it right away, or build its intent for the
 * caller to use.
 */
package com.ralleria.android.neutron.modulesapi.home

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/**
 * Starts the home screen activity.
 */
interface HomeScreenNavigator {
    fun showHomeScreen(successfulSignIn: SuccessfulSignIn? = null)

    fun createHomeScreenIntent(successfulSignIn: SuccessfulSignIn? = null): Intent
}
