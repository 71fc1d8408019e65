/*
 * Starts or builds an intent for TvMainActivity that carries the optional sign-in result.
 */
package com.quadafen.playplex.tv.hub.internal

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import javax.inject.Inject

class TvMainScreenNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity
) : MainScreenNavigator {
    override fun showMainScreen(successfulSignIn: SuccessfulSignIn?) {
        activity.startActivity(createMainScreenIntent(successfulSignIn))
    }

    override fun createMainScreenIntent(successfulSignIn: SuccessfulSignIn?): Intent {
        // NEW_TASK together with CLEAR_TASK removes the activities already in the task, leaving
        // the main screen as its root, so Back does not return to the screens that launched it.
        return TvMainActivity.createIntent(activity, TvMainArguments(successfulSignIn))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
