package com.ralleria.android.eden.api

import com.ralleria.android.eden.api.model.EdenConfiguration
import com.ralleria.android.eden.api.model.Event

/** The Eden events client the app holds: configured once the collector config is known. */
interface EdenSdk {
    fun configure(configuration: EdenConfiguration)
    fun sendEvent(event: Event)
    fun destroy()
}
