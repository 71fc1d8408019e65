/*
 * Provides the intent that launches the TV splash activity in a fresh task, clearing any existing
 * task, so the app restarts from the splash screen.
 */
package com.quadafen.playplex.tv.ui.splash

import android.app.Activity
import android.content.Intent
import com.sybenia.shared.android.util.intent.IntentFactory
import com.quadafen.playplex.tv.common.config.TvLaunchIntentProvider
import javax.inject.Inject

class TvLaunchIntentProviderImpl @Inject constructor(
    private val intentFactory: IntentFactory
) : TvLaunchIntentProvider {

    override fun provide(activity: Activity): Intent {
        return intentFactory.create(
            activity,
            TvSplashActivity::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
