/*
 * Opens the manage subscription screen by starting ManageSubscriptionActivity from the injected
 * activity with an explicit intent.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

internal class ManageSubscriptionNavigator @Inject constructor(
    private val activity: Activity
) {

    fun showManageSubscription() {
        val intent = Intent(activity, ManageSubscriptionActivity::class.java)

        activity.startActivity(intent)
    }
}
