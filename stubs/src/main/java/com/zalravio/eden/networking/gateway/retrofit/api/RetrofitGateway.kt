/*
 * Stand-in for the Eden SDK's Retrofit gateway. The event collector can't be reached here, so the
 * gateway it builds posts nothing: it keeps the serialized events it is given.
 */
package com.zalravio.eden.networking.gateway.retrofit.api

import com.zalravio.eden.api.logging.Logger
import com.zalravio.eden.networking.gateway.api.Gateway
import com.zalravio.eden.networking.gateway.api.GatewayAuthorization
import com.zalravio.eden.networking.gateway.api.GatewayFactory
import java.util.Collections
import okhttp3.OkHttpClient

fun provideRetrofitGatewayFactory(
    authorization: GatewayAuthorization,
    httpClient: OkHttpClient,
    logger: Logger,
): GatewayFactory = GatewayFactory { baseUrl -> KeepingGateway(baseUrl, logger) }

class KeepingGateway(val baseUrl: String, private val logger: Logger) : Gateway {
    val sent: MutableList<String> = Collections.synchronizedList(mutableListOf())

    override fun send(events: List<String>) {
        logger.log("keeping ${events.size} event(s) for $baseUrl")
        sent += events
    }
}
