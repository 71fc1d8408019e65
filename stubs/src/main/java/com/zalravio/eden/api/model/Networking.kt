/*
 * Stand-in for the Eden SDK's networking settings: the values each event is stamped with, read
 * when an event is sent, and the gateway that would post events to the collector.
 */
package com.zalravio.eden.api.model

import com.zalravio.eden.networking.gateway.api.GatewayFactory

class Networking(
    val appIdProvider: () -> String?,
    val deviceIdProvider: () -> String?,
    val clientVersionSupplier: () -> String?,
    val countryCodeProvider: () -> String?,
    val appLanguageSupplier: () -> String?,
    val userAgentProvider: () -> String?,
    val gatewayFactory: GatewayFactory,
)
