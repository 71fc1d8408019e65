package com.ralleria.playplex.tv.dev.settings.internal

/**
 * A stateless object, so the label is a fixed string shared by all callers.
 */
internal object AlexaLabel : Function0<String> {
    override fun invoke(): String =
        "Alexa"
}
