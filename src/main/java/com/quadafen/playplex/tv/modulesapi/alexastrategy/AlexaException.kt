package com.quadafen.playplex.tv.modulesapi.alexastrategy

/** Alexa asked for content that can't be played; [message] is what to tell the user. */
class AlexaException(message: String) : Exception(message)
