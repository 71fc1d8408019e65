/*
 * Stand-in for the Eden SDK's gateway contract: the part that would post events to the event
 * collector, and the authorization it adds to each request.
 */
package com.zalravio.eden.networking.gateway.api

interface GatewayAuthorization {
    /** The value of the request's Authorization header, or null to send none. */
    fun authorizationHeader(): String?
}

fun interface GatewayFactory {
    fun create(baseUrl: String): Gateway
}

interface Gateway {
    fun send(events: List<String>)
}
