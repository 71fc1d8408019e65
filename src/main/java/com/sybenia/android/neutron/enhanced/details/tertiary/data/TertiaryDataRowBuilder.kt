package com.sybenia.android.neutron.enhanced.details.tertiary.data

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.shared.android.util.text.Text
import java.util.concurrent.TimeUnit

/**
 * Builds the row of small facts shown under a details title or a card, in the order the add calls
 * come; a fact with no value adds nothing.
 */
class TertiaryDataRowBuilder {
    private val row = mutableListOf<TertiaryData>()

    /** The rating's name (its icon is a remote image; the row shows its description). */
    fun addContentRatingIcon(imageUrl: String?, description: String) = apply {
        if (description.isNotEmpty()) row += TertiaryData.Text(Text.of(description))
    }

    fun addSubtitlesInfo(hasSubtitles: Boolean) = apply {
        if (hasSubtitles) row += TertiaryData.Text(Text.of(R.string.enhanced_details_subtitles))
    }

    fun addAudioDescriptionInfo(hasAudioDescription: Boolean) = apply {
        if (hasAudioDescription) row += TertiaryData.Text(Text.of(R.string.enhanced_details_audio_description))
    }

    /** The first genre the feed names. */
    fun addGenres(genres: List<String>) = apply {
        genres.firstOrNull()?.takeIf { it.isNotEmpty() }?.let { row += TertiaryData.Text(Text.of(it)) }
    }

    fun addYearOfPremiere(productionYear: String) = apply {
        if (productionYear.isNotEmpty()) row += TertiaryData.Text(Text.of(productionYear))
    }

    fun addSeasonsNumber(seasonsNumber: Int) = apply {
        if (seasonsNumber > 0) {
            row += TertiaryData.Text(Text.of(R.string.enhanced_details_seasons, "count" to seasonsNumber))
        }
    }

    /** [duration] in seconds, shown in whole minutes. */
    fun addDuration(duration: Long) = apply {
        if (duration > 0) {
            row += TertiaryData.Text(Text.of(R.string.enhanced_details_duration, "minutes" to TimeUnit.SECONDS.toMinutes(duration).coerceAtLeast(1)))
        }
    }

    /** Days left to watch; nothing when the item does not expire. */
    fun addAvailabilityInfo(daysLeft: Int?) = apply {
        daysLeft?.let { row += TertiaryData.Text(Text.of(R.string.enhanced_details_days_left, "count" to it)) }
    }

    fun build(): List<TertiaryData> = row.toList()
}
