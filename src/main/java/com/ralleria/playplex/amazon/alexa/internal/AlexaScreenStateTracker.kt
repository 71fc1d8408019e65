package com.ralleria.playplex.amazon.alexa.internal

import android.os.PowerManager
import com.sybenia.shared.android.device.screen.ScreenEvent
import com.sybenia.shared.android.device.screen.ScreenStateProvider
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Follows whether the screen is on, so that an Alexa request arriving while the TV sleeps or
 * shows its screen saver first wakes the screen up.
 */
class AlexaScreenStateTracker(
    private val powerManager: PowerManager,
    private val screenStateProvider: ScreenStateProvider,
) {
    @Volatile
    var isScreenOn: Boolean = true
        private set

    private var subscription: Disposable? = null

    fun initialize() {
        isScreenOn = powerManager.isInteractive
        subscription?.dispose()
        subscription = screenStateProvider.screenEventObservable.subscribe({ event ->
            when (event) {
                ScreenEvent.SCREEN_ON, ScreenEvent.SCREEN_SAVER_OFF -> isScreenOn = true
                ScreenEvent.SCREEN_OFF, ScreenEvent.SCREEN_SAVER_ON -> isScreenOn = false
                else -> Unit
            }
        }, Timber::e)
    }

    /** Turns the screen on for a moment when it is off; nothing when it is on. */
    @Suppress("DEPRECATION")
    fun wakeUp() {
        if (isScreenOn && powerManager.isInteractive) return
        Timber.d("Waking the screen up for an Alexa request")
        powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            WAKE_LOCK_TAG,
        ).acquire(WAKE_LOCK_TIMEOUT_MS)
        isScreenOn = true
    }

    private companion object {
        const val WAKE_LOCK_TAG = "playplex:alexa"
        const val WAKE_LOCK_TIMEOUT_MS = 3_000L
    }
}
