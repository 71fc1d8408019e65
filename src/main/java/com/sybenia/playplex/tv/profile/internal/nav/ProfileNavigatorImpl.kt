/*
 * Entry points for opening profile screens. Each method builds an intent for a profile activity
 * through IntentFactory and starts it from the injected Activity, so it must be called with a live
 * activity.
 */
package com.sybenia.playplex.tv.profile.internal.nav

import android.app.Activity
import android.content.Intent
import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigator
import com.sybenia.playplex.tv.profile.internal.creator.ProfileCreatorActivity
import com.sybenia.playplex.tv.profile.internal.selector.ProfileSelectorActivity
import com.sybenia.shared.android.util.intent.IntentFactory
import javax.inject.Inject

internal class ProfileNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val intentFactory: IntentFactory,
) : ProfileNavigator {

    override fun showProfileSelector() {
        val intent = intentFactory.create(activity, ProfileSelectorActivity::class.java)
        activity.startActivity(intent)
    }

    override fun showProfileCreatorWithClearStack() {
        val intent = intentFactory
            .create(
                activity,
                ProfileCreatorActivity::class.java,
            )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
}
