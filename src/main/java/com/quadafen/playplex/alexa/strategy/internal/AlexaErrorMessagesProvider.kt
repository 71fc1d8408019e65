/*
 * Builds the Alexa error texts from Android string resources. The episode text is a plain resource
 * string read again on each access. The series and season texts fill named placeholders through
 * Text.of and resolve against the same Resources into a CharSequence.
 */
package com.quadafen.playplex.alexa.strategy.internal

import android.content.res.Resources
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.alexa.strategy.R
import com.quadafen.playplex.alexa.strategy.integrationapi.AlexaErrorMessages
import javax.inject.Inject

class AlexaErrorMessagesProvider @Inject constructor(
        private val resources: Resources
) : AlexaErrorMessages {

    override val episodeNotAvailable: String
        get() = resources.getString(R.string.alexa_strategy_error_unavailable_episode)

    override fun seriesNotAvailable(seriesTitle: String): CharSequence = Text.of(
            R.string.alexa_strategy_error_unavailable_series,
            "seriesTitle" to seriesTitle
    ).get(resources)

    /**
     * The keys must match the placeholder names in the string resource; the season number is
     * passed as an Int, not formatted first.
     */
    override fun seasonNotAvailable(seriesTitle: String, seasonNumber: Int): CharSequence = Text.of(
            R.string.alexa_strategy_error_unavailable_season,
            "seriesTitle" to seriesTitle,
            "seasonNumber" to seasonNumber
    ).get(resources)
}
