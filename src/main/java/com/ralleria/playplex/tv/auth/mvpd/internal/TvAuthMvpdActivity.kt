/*
 * Hosts the TV provider sign-in flow. On a fresh start, a feature flag picks between a
 * grab-an-adult alert and the activation screen. The alert's menu click moves on to activation
 * through the fragment navigator. Its resume and pause events start and stop a preloaded parent
 * cue sound. Back on the success step finishes through the navigator; on any other step it falls
 * through to default handling.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal

import android.os.Bundle
import android.view.KeyEvent

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import com.sybenia.shared.android.ktx.currentFragment
import com.sybenia.shared.android.ktx.isDpadKey
import com.sybenia.shared.android.ktx.replaceFragment
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.SoundId
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertSpecFactory
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertType
import com.ralleria.playplex.tv.auth.mvpd.internal.grabanadult.GrabAnAdultReporter
import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.AuthMvpdFragmentNavigator
import com.ralleria.playplex.tv.auth.mvpd.internal.success.SuccessStepFragment
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.UserInteractionViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
internal class TvAuthMvpdActivity : Hilt_TvAuthMvpdActivity() {

    @Inject
    lateinit var featuresConfig: TvFeaturesConfig

    @Inject
    lateinit var fragmentNavigator: AuthMvpdFragmentNavigator

    @Inject
    lateinit var alertFragmentFactory: AlertFragmentFactory

    @Inject
    lateinit var alertSpecFactory: AuthAlertSpecFactory

    @Inject
    lateinit var grabAnAdultReporter: GrabAnAdultReporter

    @Inject
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    private val userInteractionViewModel: UserInteractionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // shown fragment and replacing it would restart the flow.
        if (savedInstanceState == null) {
            if (featuresConfig.grabAnAdultEnabled) {
                showGrabAnAdultScreen()
            } else {
                fragmentNavigator.showActivationScreen()
            }
        }

        // Preloaded on every creation, including recreation, ahead of any play call from the
        // alert's resume observer.
        audioPlayer.preload(PARENT_CUE_SOUND)

        onBackPressedDispatcher.addCallback(this) {
            if (currentFragment() is SuccessStepFragment) {
                fragmentNavigator.finishWithSuccess()
            } else {
                // Disabling this callback before re-dispatching lets default back handling run
                // instead of looping here; it stays disabled for later presses.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onPause() {
        audioPlayer.stop(PARENT_CUE_SOUND)
        super.onPause()
    }

    // D-pad keys are swallowed while user interaction is disabled
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Returning true marks the key consumed, so it never reaches the focused view.
        return if (event.keyCode.isDpadKey() && userInteractionViewModel.userInteractionDisabled) {
            return true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    private fun showGrabAnAdultScreen() {
        val fragment = alertFragmentFactory.create(alertSpecFactory.create(AuthAlertType.GrabAnAdult))
        // The factory's result must be a Fragment for this cast to succeed.
        replaceFragment(fragment as Fragment)
        grabAnAdultReporter.onGrabAnAdultShown()

        // Each observer uses the alert fragment as lifecycle owner, so it stops once that fragment
        // is destroyed, for example after activation replaces it.
        fragment.menuClick.observe(fragment) {
            grabAnAdultReporter.onFindTVProviderClick()
            fragmentNavigator.showActivationScreen()
        }
        fragment.viewResumed.observe(fragment) {
            // The cue plays on each resume only while no screen reader is active.
            if (!accessibilityUtils.isScreenReaderActive()) {
                audioPlayer.play(PARENT_CUE_SOUND)
            }
        }
        fragment.viewPaused.observe(fragment) {
            audioPlayer.stop(PARENT_CUE_SOUND)
        }
        fragment.onBackPressed.observe(fragment) {
            grabAnAdultReporter.onBackPressed()
        }
    }
}

/**
 * Preload, play and stop all use this one id, so they address the same raw sound resource.
 */
private val PARENT_CUE_SOUND = SoundId.RawId(R.raw.tv_auth_mvpd_introduction_parent_cue_sound)
