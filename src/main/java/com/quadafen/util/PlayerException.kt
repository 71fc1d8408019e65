package com.quadafen.util

/**
 * A player error: its [errorCode], how bad it is ([level]) and the properties it carries (the
 * failing address under [ErrorUriKey] ...).
 */
class PlayerException private constructor(
    val errorCode: ErrorCode,
    cause: Throwable?,
    propertyProvider: PropertyProvider
) : Exception(errorCode.name, cause) {

    /** Levels, most harmless first: a RETRY error is retried without showing the error slate. */
    enum class Level { DEBUG, NONFATAL_AD, NONFATAL, RETRY, FATAL }

    @set:JvmName("updateLevel")
    var level: Level = Level.FATAL

    val properties: Properties = Properties().putAll(propertyProvider.getProperties())

    fun addProperty(key: String, value: Any?): PlayerException = apply { properties.put(key, value) }

    /** The messages added to this error (a failed ad request's reason ...), oldest first. */
    val messages: MutableList<String> = mutableListOf()

    fun addMessage(message: String?): PlayerException = apply { message?.let(messages::add) }

    /** Sets the level and answers this exception, for use in a chain. */
    fun setLevel(level: Level): PlayerException = apply { this.level = level }

    companion object {
        /** The address whose loading failed. */
        const val ErrorUriKey = "errorUri"

        @JvmStatic
        fun make(errorCode: ErrorCode, cause: Throwable?, propertyProvider: PropertyProvider) =
            PlayerException(errorCode, cause, propertyProvider)

        @JvmStatic
        fun make(errorCode: ErrorCode, propertyProvider: PropertyProvider) =
            PlayerException(errorCode, null, propertyProvider)
    }
}
