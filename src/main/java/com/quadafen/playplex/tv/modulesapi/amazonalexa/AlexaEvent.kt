package com.quadafen.playplex.tv.modulesapi.amazonalexa

/** A request that Alexa sent to the app. */
sealed class AlexaEvent

object AlexaPlayEvent : AlexaEvent()

object AlexaResumeEvent : AlexaEvent()

object AlexaPauseEvent : AlexaEvent()

object AlexaStopEvent : AlexaEvent()

object AlexaNextEvent : AlexaEvent()

object AlexaPreviousEvent : AlexaEvent()

object AlexaRewindEvent : AlexaEvent()

object AlexaFastForwardEvent : AlexaEvent()

object AlexaStartOverEvent : AlexaEvent()

/** Move the playhead by [deltaPositionMs] milliseconds (negative: back). */
data class AlexaSeekEvent(val deltaPositionMs: Long) : AlexaEvent()

/** Show the search results for [searchTerm]. */
data class AlexaSearchAndDisplayResultsEvent(val searchTerm: String) : AlexaEvent()

/**
 * Play an episode of a series, found by its short id or title. [seasonNumber] and [episodeNumber]
 * are -1 when the request does not name them.
 */
data class AlexaSearchAndPlayEvent(
    val seriesShortId: String,
    val seriesTitle: String,
    val seasonNumber: Int = -1,
    val episodeNumber: Int = -1
) : AlexaEvent()
