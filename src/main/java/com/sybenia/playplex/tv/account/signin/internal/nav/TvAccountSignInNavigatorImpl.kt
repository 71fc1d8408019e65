/*
 * Starts the sign-in screen for other modules. It wraps the optional deep link data in a
 * SignInArgument, builds an intent for SignInActivity and launches it from the injected activity.
 */
package com.sybenia.playplex.tv.account.signin.internal.nav

import android.app.Activity
import android.content.Intent
import com.sybenia.playplex.tv.account.signin.internal.SignInActivity
import com.sybenia.playplex.tv.account.signin.internal.SignInArgument
import com.sybenia.playplex.tv.modulesapi.account.signin.TvAccountSignInNavigator
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import javax.inject.Inject

class TvAccountSignInNavigatorImpl @Inject constructor(private val activity: Activity) : TvAccountSignInNavigator {
    override fun showSignIn(deeplinkData: DeeplinkData?) {
        val intent = SignInActivity.createIntent(activity, SignInArgument(deeplinkData))
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing SignInActivity in the task to the
        // front instead of stacking a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        activity.startActivity(intent)
    }
}
