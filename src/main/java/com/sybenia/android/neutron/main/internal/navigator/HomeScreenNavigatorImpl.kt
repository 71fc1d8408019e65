/*
 * Sends the user from the injected activity to MainActivity. createHomeScreenIntent builds an
 * intent that carries HomeArguments, the optional sign-in result under a private extra key, and
 * FLAG_ACTIVITY_CLEAR_TOP. showHomeScreen starts that intent and then finishes the current
 * activity.
 */
package com.sybenia.android.neutron.main.internal.navigator

import android.app.Activity
import android.content.Intent
import com.sybenia.android.neutron.main.internal.MainActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.home.HomeArguments
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator
import javax.inject.Inject

class HomeScreenNavigatorImpl @Inject constructor(
    private val activity: Activity
) : HomeScreenNavigator {

    override fun showHomeScreen(successfulSignIn: SuccessfulSignIn?) {
        activity.startActivity(createHomeScreenIntent(successfulSignIn))
        // Finishing after starting takes the calling activity off the back stack, so pressing back
        // does not return to it.
        activity.finish()
    }

    override fun createHomeScreenIntent(successfulSignIn: SuccessfulSignIn?): Intent {
        return Intent(activity, MainActivity::class.java)
            .withArgument(HomeArguments())
            .apply {
                putExtra(ARG_SUCCESSFUL_SIGN_IN, successfulSignIn)
                // If MainActivity already exists in the task, the activities above it are cleared
                // rather than another copy being stacked on top.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
    }

    private companion object {
        private const val ARG_SUCCESSFUL_SIGN_IN = "ARG_SUCCESSFUL_SIGN_IN"
    }
}
