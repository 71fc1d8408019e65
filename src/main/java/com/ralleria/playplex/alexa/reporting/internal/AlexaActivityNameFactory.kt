/*
 * Builds the activity name sent with voice command reports by mapping each Alexa event type to a
 * fixed word and putting the "Alexa" prefix in front of it. It keeps no state, so one instance can
 * serve any number of callers.
 */
package com.ralleria.playplex.alexa.reporting.internal

import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaFastForwardEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaNextEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaPauseEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaPlayEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaPreviousEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaResumeEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaRewindEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndDisplayResultsEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndPlayEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSeekEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaStartOverEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaStopEvent
import javax.inject.Inject

/**
 * Has no dependencies, so Dagger can create it through the empty injected constructor.
 */
class AlexaActivityNameFactory @Inject constructor() {
    private companion object {
        const val ACTIVITY_NAME_PREFIX = "Alexa"
    }

    fun createActivityName(event: AlexaEvent): String {
        // This when is used as a value and has no else branch, so it must cover every AlexaEvent
        // subtype; a new subtype will not compile until it is given a name here.
        val eventName = when (event) {
            is AlexaPlayEvent -> "Play"
            is AlexaResumeEvent -> "Resume"
            is AlexaPauseEvent -> "Pause"
            is AlexaStopEvent -> "Stop"
            is AlexaNextEvent -> "Next"
            is AlexaPreviousEvent -> "Previous"
            is AlexaRewindEvent -> "Rewind"
            is AlexaFastForwardEvent -> "FastForward"
            is AlexaSeekEvent -> "AdjustSeekPosition"
            is AlexaStartOverEvent -> "StartOver"
            is AlexaSearchAndPlayEvent -> "SearchAndPlay"
            is AlexaSearchAndDisplayResultsEvent -> "SearchAndDisplayResults"
        }
        // For example, an AlexaSeekEvent gives "AdjustSeekPosition", and the result is
        // "AlexaAdjustSeekPosition".
        return "$ACTIVITY_NAME_PREFIX$eventName"
    }
}
