/*
 * Implements the dev settings navigator by starting TvDevSettingsActivity with an explicit intent
 * from the Activity given at construction, each time showDevSettings is called.
 */
package com.ralleria.playplex.tv.dev.settings.internal.navigator

import android.app.Activity
import android.content.Intent
import com.ralleria.playplex.tv.dev.settings.internal.TvDevSettingsActivity
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsNavigator

class TvDevSettingsNavigatorImpl(
    private val activity: Activity
) :
    TvDevSettingsNavigator {
    override fun showDevSettings() {
        val intent = Intent(
            activity,
            TvDevSettingsActivity::class.java
        )
        activity.startActivity(intent)
    }
}
