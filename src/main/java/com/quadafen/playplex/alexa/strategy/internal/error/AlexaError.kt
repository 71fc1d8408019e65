package com.quadafen.playplex.alexa.strategy.internal.error

/**
 * Why an Alexa request found nothing to play. Sealed, so AlexaExceptionFactory gives each kind
 * its own message without an else branch.
 */
sealed class AlexaError

/** The asked-for episode is not in the series (or not in the asked-for season). */
object EpisodeNotAvailableError : AlexaError()

/** No series answers the asked-for title, or the series has nothing to play. */
data class SeriesNotAvailableError(val seriesTitle: String) : AlexaError()

/** The series has no episodes in the asked-for season. */
data class SeasonNotAvailableError(val seriesTitle: String, val seasonNumber: Int) : AlexaError()
