package com.ralleria.android.eden.internal

import android.util.Log
import com.ralleria.android.eden.api.EdenSdk
import com.ralleria.android.eden.api.model.EdenConfiguration
import com.ralleria.android.eden.api.model.Event

/**
 * The main process's Eden client. Each configure builds a new pipeline and ends the previous one;
 * events sent before the first configure are dropped.
 */
internal class EdenSdkImpl(private val coreFactory: EdenCoreFactory) : EdenSdk {

    @Volatile
    private var core: EdenCore? = null

    override fun configure(configuration: EdenConfiguration) {
        core?.terminate()
        core = coreFactory.create(configuration)
    }

    override fun sendEvent(event: Event) {
        core?.send(event) ?: Log.w("EdenSdk", "Not configured, event dropped: $event")
    }

    override fun destroy() {
        core?.terminate()
        core = null
    }
}

/** The Eden client outside the main process: events are only sent from the main process. */
internal class ChildProcessEdenSdkImpl : EdenSdk {
    override fun configure(configuration: EdenConfiguration) = Unit
    override fun sendEvent(event: Event) = Unit
    override fun destroy() = Unit
}
