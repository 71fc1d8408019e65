package com.ralleria.android.neutron.modulesapi.core

import android.content.Intent

/**
 * Restarts the app from its splash screen, keeping the given intent's extras and data.
 */
interface SplashNavigator {
    fun showSplashScreen(initialIntent: Intent)
}
