/*
 * Launches AlexaIntroductionActivity from the held activity, for either new or returning users.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.navigator

import android.app.Activity
import android.content.Intent
import com.ralleria.playplex.tv.alexa.introduction.internal.AlexaIntroductionActivity
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.TvAlexaNavigator

class TvAlexaNavigatorImpl(private val activity: Activity) : TvAlexaNavigator {

    override fun showIntroductionForNewUsers() = showIntroduction(true)

    override fun showIntroductionForReturningUsers() = showIntroduction(false)

    private fun showIntroduction(newUser: Boolean) {
        val intent = Intent(activity, AlexaIntroductionActivity::class.java).apply {
            // Brings an instance that is already running to the front instead of stacking a new
            // one.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // The extra is the inverse of newUser: new users get fromSettings = false, and
            // returning users get true.
            putExtra("fromSettings", !newUser)
        }
        activity.startActivity(intent)
    }
}
