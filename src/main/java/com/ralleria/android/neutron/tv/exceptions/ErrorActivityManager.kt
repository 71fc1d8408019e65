/*
 * Decides whether to open a full-screen error activity for a failure and starts it from the given
 * context, using an intent built for the matching TvError. Each show method first asks the
 * lifecycle watcher whether an activity is visible, so nothing is launched while none is. The
 * connection error screen is also skipped while the last created activity is a player.
 */
package com.ralleria.android.neutron.tv.exceptions

import android.content.Context
import com.quadafen.playplex.error.ActivityLifecycleExceptionWatcher
import com.quadafen.playplex.tv.modulesapi.error.TvError
import com.quadafen.playplex.tv.modulesapi.error.TvErrorIntentFactory

open class ErrorActivityManager(
    private val context: Context,
    private val tvErrorIntentFactory: TvErrorIntentFactory,
    private val lifecycleExceptionWatcher: ActivityLifecycleExceptionWatcher
) {

    private fun isActivityVisible() = lifecycleExceptionWatcher.isActivityVisible

    private fun isTvPlayerActivity(): Boolean {
        // A null activity, component or class name gives false. Matching is by substring, so any
        // class name containing TvPlayerActivity counts.
        return lifecycleExceptionWatcher.lastCreatedActivity?.componentName?.className?.contains("TvPlayerActivity") ?: false
    }

    fun showNoConnectionScreen() {
        if (isActivityVisible() && !isTvPlayerActivity()) {
            context.startActivity(tvErrorIntentFactory.create(context, TvError.ConnectionError))
        }
    }

    fun showObsoleteAppVersionScreen() {
        if (isActivityVisible()) {
            context.startActivity(tvErrorIntentFactory.create(context, TvError.ObsoleteAppVersion))
        }
    }

    fun showUnsupportedMarketScreen() {
        if (isActivityVisible()) {
            context.startActivity(tvErrorIntentFactory.create(context, TvError.UnsupportedMarket))
        }
    }

    fun showFatalErrorScreen() {
        if (isActivityVisible()) {
            context.startActivity(tvErrorIntentFactory.create(context, TvError.FatalError))
        }
    }
}
