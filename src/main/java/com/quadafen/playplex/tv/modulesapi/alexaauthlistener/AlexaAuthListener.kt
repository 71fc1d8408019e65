package com.quadafen.playplex.tv.modulesapi.alexaauthlistener

/** Turns Alexa on and off as the user signs in and out, once initialized. */
interface AlexaAuthListener {
    fun initialize()
}
