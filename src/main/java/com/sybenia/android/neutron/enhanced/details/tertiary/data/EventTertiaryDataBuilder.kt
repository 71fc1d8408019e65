/*
 * Turns an item's rating icon, subtitle and audio-description flags, genres, premiere year,
 * duration and days of availability left into a TertiaryData list through one chained
 * TertiaryDataRowBuilder.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.quadafen.playplex.domain.model.ItemWithTertiaryData

class EventTertiaryDataBuilder {

    fun build(itemWithTertiaryData: ItemWithTertiaryData): List<TertiaryData> =
        TertiaryDataRowBuilder()
            .addContentRatingIcon(
                itemWithTertiaryData.contentRating.imageUrl,
                itemWithTertiaryData.contentRating.description
            )
            .addSubtitlesInfo(itemWithTertiaryData.hasSubtitles)
            .addAudioDescriptionInfo(itemWithTertiaryData.hasAudioDescription)
            .addGenres(itemWithTertiaryData.genres)
            .addYearOfPremiere(itemWithTertiaryData.productionYear)
            .addDuration(itemWithTertiaryData.duration)
            .addAvailabilityInfo(itemWithTertiaryData.availableUntil?.daysLeft)
            .build()
}
