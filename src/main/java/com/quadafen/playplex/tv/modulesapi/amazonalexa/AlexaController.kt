package com.quadafen.playplex.tv.modulesapi.amazonalexa

import android.app.Application

/** Connects the app to Alexa; Alexa is enabled only for a signed-in user. */
interface AlexaController {
    fun initialize(application: Application)

    fun enableAlexa()

    fun disableAlexa()
}
