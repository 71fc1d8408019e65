package com.quadafen.playplex.tv.modulesapi.alexastrategy

import com.quadafen.playplex.tv.modulesapi.error.TvError

/** Alexa asked for content that can't be played; the message is what to tell the user. */
class AlexaException(message: CharSequence) : Exception(message.toString()) {
    /** The error screen's error for it. */
    val errorType: TvError get() = TvError.AlexaError(message.orEmpty())
}
