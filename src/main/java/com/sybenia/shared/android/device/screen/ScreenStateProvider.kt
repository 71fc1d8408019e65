/*
 * Turns system broadcasts into a stream of ScreenEvent values. Because of share(), the first
 * subscriber registers one receiver, and every later subscriber receives events from that same
 * receiver. The receiver is unregistered when the last subscriber disposes. toScreenEvent maps
 * each intent's action to an event.
 */
package com.sybenia.shared.android.device.screen

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Screen events from the system broadcasts: screen on/off, screen saver (dreaming) start/stop and
 * HDMI audio plug changes. The receiver is registered while the observable is subscribed.
 */
class ScreenStateProvider @Inject constructor(private val application: Application) {

    val screenEventObservable: Observable<ScreenEvent> = Observable.create<ScreenEvent> { emitter ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Intents whose action maps to no event, where toScreenEvent returns null, are
                // dropped instead of emitted.
                intent.toScreenEvent()?.let(emitter::onNext)
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_DREAMING_STARTED)
            addAction(Intent.ACTION_DREAMING_STOPPED)
            addAction(AudioManager.ACTION_HDMI_AUDIO_PLUG)
        }
        // Registering with the application context means the registration does not belong to any
        // one activity; RECEIVER_EXPORTED lets broadcasts from outside the app reach the receiver.
        ContextCompat.registerReceiver(application, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        // This runs when the shared upstream is disposed, after the last subscriber leaves; a
        // later subscriber then registers a fresh receiver.
        emitter.setCancellable { application.unregisterReceiver(receiver) }
    }.share()

    private fun Intent.toScreenEvent(): ScreenEvent? = when (action) {
        Intent.ACTION_SCREEN_ON -> ScreenEvent.SCREEN_ON
        Intent.ACTION_SCREEN_OFF -> ScreenEvent.SCREEN_OFF
        Intent.ACTION_DREAMING_STARTED -> ScreenEvent.SCREEN_SAVER_ON
        Intent.ACTION_DREAMING_STOPPED -> ScreenEvent.SCREEN_SAVER_OFF
        // A plug state of 1 means plugged in; any other value, or a missing extra (which defaults
        // to 0), reports unplugged.
        AudioManager.ACTION_HDMI_AUDIO_PLUG ->
            if (getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) ScreenEvent.HDMI_AUDIO_PLUGGED_IN
            else ScreenEvent.HDMI_AUDIO_UNPLUGGED
        else -> null
    }
}
