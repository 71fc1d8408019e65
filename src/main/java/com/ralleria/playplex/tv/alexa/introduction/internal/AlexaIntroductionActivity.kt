/*
 * Shows the Alexa introduction as an alert fragment and reacts to its menu choices. onCreate sets
 * the layout, then builds an alert spec that depends on whether the intent says the launch came
 * from settings. It places the fragment in fragment_container and observes its menu clicks. Ok
 * finishes the activity, and LearnMore opens the tutorial on top. The overridden finish records in
 * preferences that the introduction was seen, so any finish call does this.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal

import android.content.Intent
import android.os.Bundle
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import com.sybenia.shared.android.ktx.replaceFragment
import com.sybenia.shared.android.util.intent.IntentFactory
import com.ralleria.playplex.tv.alexa.introduction.R
import com.ralleria.playplex.tv.alexa.introduction.internal.alert.AlexaIntroductionAlertSpecFactory
import com.ralleria.playplex.tv.alexa.introduction.internal.alert.IntroductionAlertSpec
import com.ralleria.playplex.tv.alexa.introduction.internal.tutorial.AlexaTutorialActivity
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.AlexaIntroductionPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlexaIntroductionActivity : Hilt_AlexaIntroductionActivity() {

    @Inject
    lateinit var alexaIntroductionPreferences: AlexaIntroductionPreferences

    @Inject
    lateinit var alertFragmentFactory: AlertFragmentFactory

    @Inject
    lateinit
    var alexaIntroductionAlertSpecFactory: AlexaIntroductionAlertSpecFactory

    @Inject
    lateinit var intentFactory: IntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the fragment is added, because replaceFragment targets
        // fragment_container inside it.
        setContentView(R.layout.tv_alexa_introduction_activity)
        addAlertFragment()
    }

    override fun finish() {
        // Marking the introduction as seen before super.finish means every path that calls finish,
        // not only Ok, persists the flag and fires the finish event.
        alexaIntroductionPreferences.rememberUserHasSeenIntroduction()
        super.finish()
    }

    private fun addAlertFragment() {
        alertFragmentFactory.create(
            alexaIntroductionAlertSpecFactory.create(intent.getBooleanExtra(EXTRA_FROM_SETTINGS, false)),
        ).apply {
            // The activity is the lifecycle owner, so clicks are delivered only while it is
            // active.
            menuClick.observe(this@AlexaIntroductionActivity, {
                onMenuItemClicked(it as IntroductionAlertSpec.Action)
            })
            replaceFragment(this, containerId = R.id.fragment_container)
        }
    }

    private fun onMenuItemClicked(item: MenuAction) {
        when (item) {
            IntroductionAlertSpec.Action.Ok -> finish()
            IntroductionAlertSpec.Action.LearnMore ->
                showTutorial()
        }
    }

    private fun showTutorial() {
        // The introduction is not finished here, so opening the tutorial alone does not mark it as
        // seen.
        startActivity(Intent(this, AlexaTutorialActivity::class.java))
    }

    companion object {
        /**
         * Intent extra key that callers set to a boolean saying the introduction was opened from
         * settings.
         */
        const val EXTRA_FROM_SETTINGS = "fromSettings"
    }
}
