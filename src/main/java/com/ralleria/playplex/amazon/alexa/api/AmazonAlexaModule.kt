/*
 * Binds the Alexa module's implementations to their public interfaces. It maps the controller to
 * AlexaController, and AlexaEventSubject to both AlexaEventRx and AlexaEventBus. As a result,
 * consumers observe events through one interface and producers publish them through the other.
 */
package com.ralleria.playplex.amazon.alexa.api

import com.ralleria.playplex.amazon.alexa.internal.AlexaControllerImpl
import com.ralleria.playplex.amazon.alexa.internal.bus.AlexaEventBus
import com.ralleria.playplex.amazon.alexa.internal.bus.AlexaEventSubject
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaController
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEventRx
import dagger.Binds
import dagger.Module

@Module
internal abstract class AmazonAlexaModule {

    @Binds
    internal abstract fun bindAlexaController(impl: AlexaControllerImpl): AlexaController

    /**
     * The same implementation class backs both bindings, so events pushed through AlexaEventBus
     * can be observed through AlexaEventRx.
     */
    @Binds
    internal abstract fun bindAlexaEvents(impl: AlexaEventSubject): AlexaEventRx

    @Binds
    internal abstract fun bindAlexaEventBus(impl: AlexaEventSubject): AlexaEventBus

}
