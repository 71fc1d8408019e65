/*
 * Ties the Cast receiver to the application lifecycle: initialize creates the CastReceiverContext
 * singleton and registers this observer, then each resume starts the receiver and each pause stops
 * it. initialize must run before those callbacks call getInstance.
 */
package com.quadafen.playplex.tv.cast.connect.internal

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.cast.tv.CastReceiverContext
import com.sybenia.shared.core.arch.ApplicationLifecycle
import javax.inject.Inject

class CastConnectManager @Inject constructor(
    private val applicationLifecycle: ApplicationLifecycle
) : DefaultLifecycleObserver {

    fun initialize(context: Context) {
        CastReceiverContext.initInstance(context)
        applicationLifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        CastReceiverContext.getInstance().start()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        CastReceiverContext.getInstance().stop()
    }
}
