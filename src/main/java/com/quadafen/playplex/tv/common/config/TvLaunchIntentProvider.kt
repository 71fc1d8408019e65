package com.quadafen.playplex.tv.common.config

import android.app.Activity
import android.content.Intent

/**
 * Gives the intent that starts the app over again from its launch screen, used when an error screen
 * has no earlier activity to recreate.
 */
interface TvLaunchIntentProvider {
    fun provide(activity: Activity): Intent
}
