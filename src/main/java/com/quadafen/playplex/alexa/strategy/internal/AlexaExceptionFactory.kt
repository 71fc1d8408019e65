/*
 * Turns an AlexaError into an AlexaException whose message comes from AlexaErrorMessages. The
 * series title and season number are passed along where the error holds them.
 */
package com.quadafen.playplex.alexa.strategy.internal

import com.quadafen.playplex.alexa.strategy.integrationapi.AlexaErrorMessages
import com.quadafen.playplex.alexa.strategy.internal.error.AlexaError
import com.quadafen.playplex.alexa.strategy.internal.error.EpisodeNotAvailableError
import com.quadafen.playplex.alexa.strategy.internal.error.SeasonNotAvailableError
import com.quadafen.playplex.alexa.strategy.internal.error.SeriesNotAvailableError
import com.quadafen.playplex.tv.modulesapi.alexastrategy.AlexaException

class AlexaExceptionFactory(private val alexaErrorMessages: AlexaErrorMessages) {

    fun create(alexaError: AlexaError): AlexaException {
        // The when is an expression with no else branch, so it must stay exhaustive: a new
        // AlexaError subtype fails to compile until it gets a branch here.
        val messageText = when (alexaError) {
            is EpisodeNotAvailableError -> alexaErrorMessages.episodeNotAvailable
            is SeriesNotAvailableError -> alexaErrorMessages.seriesNotAvailable(alexaError.seriesTitle)
            is SeasonNotAvailableError -> alexaErrorMessages.seasonNotAvailable(alexaError.seriesTitle, alexaError.seasonNumber)
        }

        return AlexaException(messageText)
    }
}
