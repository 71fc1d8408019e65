/*
 * Stand-in for the Eden SDK's entry point. The event collector can't be had, so the Eden client
 * it creates sends nothing over the network: it keeps every event it is given, stamped with the
 * networking values of the moment, and stores each one in the items repository.
 */
package com.zalravio.eden.api.initialization

import com.zalravio.eden.api.logging.Logger
import com.zalravio.eden.api.model.CoroutineDispatchers
import com.zalravio.eden.api.model.EdenConfiguration
import com.zalravio.eden.api.model.Event
import com.zalravio.eden.api.model.Networking
import com.zalravio.eden.storage.api.ItemsRepository
import java.util.Collections

interface Eden {
    fun configure(configuration: EdenConfiguration)
    fun sendEvent(event: Event)
}

object EdenFactory {
    /** Every client created, newest last, so a run or a test can read what each one received. */
    val created: MutableList<KeepingEden> = Collections.synchronizedList(mutableListOf())

    fun create(
        networking: Networking,
        itemsRepository: ItemsRepository,
        dispatchers: CoroutineDispatchers,
        logger: Logger,
    ): Eden = KeepingEden(networking, itemsRepository, logger).also { created += it }
}

class KeepingEden(
    private val networking: Networking,
    private val itemsRepository: ItemsRepository,
    private val logger: Logger,
) : Eden {
    @Volatile
    var configuration: EdenConfiguration? = null
        private set

    /** The events received, each with the app id and the other stamps it was sent with. */
    val events: MutableList<Map<String, Any?>> = Collections.synchronizedList(mutableListOf())

    override fun configure(configuration: EdenConfiguration) {
        this.configuration = configuration
    }

    override fun sendEvent(event: Event) {
        val stamped = linkedMapOf<String, Any?>(
            "type" to event.type,
            "appId" to runCatching(networking.appIdProvider).getOrNull(),
            "clientVersion" to runCatching(networking.clientVersionSupplier).getOrNull(),
            "language" to runCatching(networking.appLanguageSupplier).getOrNull(),
        ) + event.data
        events += stamped
        itemsRepository.add(stamped.toString())
        logger.log("kept $event")
    }
}
