/*
 * Declares the one-call contract for pushing Alexa events onto a bus.
 */
package com.ralleria.playplex.amazon.alexa.internal.bus

import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEvent

interface AlexaEventBus {
    fun send(event: AlexaEvent)
}
