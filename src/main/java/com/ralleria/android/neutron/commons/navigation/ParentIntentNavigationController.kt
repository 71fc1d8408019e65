package com.ralleria.android.neutron.commons.navigation

import android.app.Activity
import androidx.core.app.NavUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Back from a screen that was opened on its own (from a deep link, a launcher row or a voice
 * command) leads to its declared parent screen rather than out of the app.
 */
@Singleton
class ParentIntentNavigationController @Inject constructor() {

    /**
     * When [activity] is the only screen of its task and declares a parent, starts the parent,
     * finishes [activity] and returns true. Otherwise returns false and the caller goes back as
     * usual.
     */
    fun onBackPressed(activity: Activity): Boolean {
        if (!activity.isTaskRoot) return false
        val parentIntent = NavUtils.getParentActivityIntent(activity) ?: return false
        activity.startActivity(parentIntent)
        activity.finish()
        return true
    }
}
