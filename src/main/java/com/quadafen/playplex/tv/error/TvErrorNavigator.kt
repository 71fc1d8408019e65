/*
 * Wraps the exit and restart paths of an activity for the TV error screen: finishing with a
 * result, closing the whole task affinity, or recreating the last created activity.
 */
package com.quadafen.playplex.tv.error

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.quadafen.playplex.error.ActivityLifecycleExceptionWatcher
import com.quadafen.playplex.tv.common.config.TvLaunchIntentProvider
import com.quadafen.playplex.tv.modulesapi.error.TvError

class TvErrorNavigator(
    private val activity: Activity,
    private val launchIntentProvider: TvLaunchIntentProvider,
    private val activityLifecycleExceptionWatcher: ActivityLifecycleExceptionWatcher
) {
    fun finishCurrentActivity(resultCode: Int = Activity.RESULT_OK) {
        activity.setResult(resultCode)
        activity.finish()
    }

    fun finishAllActivities() {
        ActivityCompat.finishAffinity(activity)
    }

    /**
     * Recreates the activity the watcher last saw created, or else starts the launch intent; this
     * activity finishes in both cases.
     */
    fun restartCurrentActivity() {
        activityLifecycleExceptionWatcher.lastCreatedActivity?.recreate()
            ?: activity.startActivity(launchIntentProvider.provide(activity))
        activity.finish()
    }

    /**
     * Only these four errors close the affinity; for any other error this method does nothing.
     */
    fun processOnBackPressed(error: TvError) {
        if (error in listOf(
                TvError.EmptyRequest,
                TvError.ConnectionError,
                TvError.ObsoleteAppVersion,
                TvError.FatalError
            ) && error != TvError.UnsupportedMarket
        ) activity.finishAffinity()
    }
}
