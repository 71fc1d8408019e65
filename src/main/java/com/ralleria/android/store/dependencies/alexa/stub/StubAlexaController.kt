/*
 * Implements AlexaController with no behavior: initialize, enableAlexa and disableAlexa each
 * return Unit at once, so callers may invoke them in any order.
 */
package com.ralleria.android.store.dependencies.alexa.stub

import android.app.Application
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaController

class StubAlexaController : AlexaController {
    override fun initialize(application: Application) = Unit
    override fun enableAlexa() = Unit
    override fun disableAlexa() = Unit
}
