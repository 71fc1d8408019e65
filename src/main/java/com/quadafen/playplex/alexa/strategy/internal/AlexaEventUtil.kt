/*
 * Classifies an Alexa search-and-play event by which of season and episode number it carries, with
 * -1 meaning that number is absent.
 */
package com.quadafen.playplex.alexa.strategy.internal

import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndPlayEvent

internal val AlexaSearchAndPlayEvent.hasOnlySeasonNumber: Boolean
    get() = seasonNumber != -1 && episodeNumber == -1

internal val AlexaSearchAndPlayEvent.hasOnlyEpisodeNumber: Boolean
    get() = seasonNumber == -1 && episodeNumber != -1

internal val AlexaSearchAndPlayEvent.hasSeasonAndEpisodeNumber: Boolean
    get() = seasonNumber != -1 && episodeNumber != -1
