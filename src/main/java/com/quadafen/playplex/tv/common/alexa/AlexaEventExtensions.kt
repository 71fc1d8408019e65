package com.quadafen.playplex.tv.common.alexa

import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndDisplayResultsEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndPlayEvent

/**
 * True for the events that control the playback under way (play, pause, seek...); false for the
 * requests that look content up (search and display, search and play).
 */
fun AlexaEvent.isPlayerControlsEvent(): Boolean =
    this !is AlexaSearchAndDisplayResultsEvent && this !is AlexaSearchAndPlayEvent
