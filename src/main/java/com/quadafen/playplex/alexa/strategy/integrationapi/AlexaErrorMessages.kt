/*
 * Supplies error texts for an unavailable episode, series or season, the last two filled in with
 * the request's details.
 */
package com.quadafen.playplex.alexa.strategy.integrationapi

interface AlexaErrorMessages {

    val episodeNotAvailable: String

    fun seriesNotAvailable(seriesTitle: String): CharSequence

    fun seasonNotAvailable(seriesTitle: String, seasonNumber: Int): CharSequence
}
