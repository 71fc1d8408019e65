package com.quadafen.playplex.tv.common.config

import android.app.Activity
import android.content.Intent

/**
 * Builds the intent that starts the app again from its launcher screen.
 */
interface TvLaunchIntentProvider {
    fun provide(activity: Activity): Intent
}
