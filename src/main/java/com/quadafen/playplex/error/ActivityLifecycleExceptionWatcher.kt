/*
 * Follows activity lifecycle events to remember the most recently created ordinary activity and
 * whether an activity sits between resume and pause; callbacks not overridden here go to the
 * EmptyActivityLifecycleCallbacks delegate.
 */
package com.quadafen.playplex.error

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import com.sybenia.shared.kotlin.properties.weak

class ActivityLifecycleExceptionWatcher :
    Application.ActivityLifecycleCallbacks by EmptyActivityLifecycleCallbacks() {
    var lastCreatedActivity: Activity? by weak(null)
    var isActivityVisible: Boolean = false
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities implementing IExceptionActivity are skipped, so this keeps pointing at the
        // last activity that is not an exception screen.
        if (activity !is IExceptionActivity) {
            lastCreatedActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        isActivityVisible = true
    }

    override fun onActivityPaused(activity: Activity) {
        isActivityVisible = false
    }
}
