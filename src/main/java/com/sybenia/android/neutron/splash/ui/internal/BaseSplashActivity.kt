package com.sybenia.android.neutron.splash.ui.internal

import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the flavor's splash activity: it gets the flavor's splash layout config and the audio
 * player for the splash screen.
 */
@AndroidEntryPoint
abstract class BaseSplashActivity : Hilt_BaseSplashActivity() {

    @Inject
    lateinit var splashLayoutConfig: SplashLayoutConfig

    @Inject
    lateinit var audioPlayer: AudioPlayer
}
