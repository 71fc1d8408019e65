/*
 * Launches the splash activity by retargeting the given launch intent to TvSplashActivity and
 * replacing the app's existing task.
 */
package com.quadafen.playplex.tv.ui.splash.internal

import android.app.Application
import android.content.Intent
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import com.quadafen.playplex.tv.ui.splash.TvSplashActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SplashNavigatorImpl @Inject constructor(
    private val context: Application
) : SplashNavigator {

    override fun showSplashScreen(initialIntent: Intent) {
        initialIntent.setClass(context, TvSplashActivity::class.java)
        // The application context has no task of its own, so NEW_TASK is required. CLEAR_TASK
        // drops earlier activities, so the splash starts alone.
        initialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(initialIntent)
    }
}
