package com.ralleria.android.neutron.eden.internal.wrapper

import com.quadafen.playplex.domain.configuration.model.EventCollectorConfig
import com.zalravio.eden.api.initialization.Eden
import com.zalravio.eden.api.model.EdenConfiguration
import com.zalravio.eden.api.model.Event

/** Hands events to the Eden client, and tells it where and as whom to send them. */
internal class EdenWrapperImpl(private val eden: Eden) : EdenWrapper {

    override fun sendEvent(event: Event) {
        eden.sendEvent(event)
    }

    override fun configure(eventCollectorConfig: EventCollectorConfig) {
        eden.configure(
            EdenConfiguration(
                url = eventCollectorConfig.mainUrl,
                appName = eventCollectorConfig.appName,
                brand = eventCollectorConfig.brand,
            )
        )
    }
}
