/*
 * Extends the shared TV navigator for Fire TV. The TVE flow opens with request code 100, so its
 * result comes back to the host activity's onActivityResult. Alexa introduction screens open
 * either once, gated by a stored preference, or on demand from settings.
 */
package com.quadafen.playplex.tv.firetv.navigation

import android.content.Intent
import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.tv.alexa.AlexaNavigator
import com.quadafen.playplex.tv.alexa.AlexaPreferences
import com.quadafen.playplex.tv.alexa.ui.AlexaIntroductionActivity
import com.quadafen.playplex.tv.bala.navigation.TvBalaOptionsStarter
import com.quadafen.playplex.tv.firetv.tve.createFireTve
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.utils.intent.IntentFactory

class FireTvNavigator(
    private val activity: FragmentActivity,
    private val intentFactory: IntentFactory,
    private val alexaPreferences: AlexaPreferences,
    tvBalaOptionsStarter: TvBalaOptionsStarter
) : TvNavigator(activity, intentFactory, tvBalaOptionsStarter), AlexaNavigator {

    override fun showTveFlow() {
        activity.startActivityForResult(intentFactory.createFireTve(activity), 100)
    }

    override fun showAlexaIntroductionActivityOnce() {
        // The preference is only read here. This class never sets it, so every call opens the
        // screen while it stays false.
        if (!alexaPreferences.hasUserSeenIntroduction) {
            activity.startActivity(Intent(activity, AlexaIntroductionActivity::class.java))
        }
    }

    override fun showAlexaIntroductionActivityFromSettings() {
        val introIntent = Intent(activity, AlexaIntroductionActivity::class.java)
        // Marks this launch as coming from settings. The once-only path leaves the extra unset.
        introIntent.putExtra("fromSettings", true)
        activity.startActivity(introIntent)
    }

}
