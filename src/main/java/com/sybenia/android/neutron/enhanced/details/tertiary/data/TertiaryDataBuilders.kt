package com.sybenia.android.neutron.enhanced.details.tertiary.data

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.quadafen.playplex.domain.model.ItemWithTertiaryData

/** A series' facts: rating, subtitles, audio description, genre, year and season count. */
class SeriesTertiaryDataBuilder {
    fun build(item: ItemWithTertiaryData, seasonsNumber: Int): List<TertiaryData> =
        TertiaryDataRowBuilder()
            .addContentRatingIcon(item.contentRating.imageUrl, item.contentRating.description)
            .addSubtitlesInfo(item.hasSubtitles)
            .addAudioDescriptionInfo(item.hasAudioDescription)
            .addGenres(item.genres)
            .addYearOfPremiere(item.productionYear)
            .addSeasonsNumber(seasonsNumber)
            .build()
}

/** A special's facts, with the duration of the video its quick access plays. */
class SpecialTertiaryDataBuilder {
    fun build(item: ItemWithTertiaryData, duration: Long): List<TertiaryData> =
        TertiaryDataRowBuilder()
            .addContentRatingIcon(item.contentRating.imageUrl, item.contentRating.description)
            .addSubtitlesInfo(item.hasSubtitles)
            .addAudioDescriptionInfo(item.hasAudioDescription)
            .addGenres(item.genres)
            .addYearOfPremiere(item.productionYear)
            .addDuration(duration)
            .addAvailabilityInfo(item.availableUntil?.daysLeft)
            .build()
}

/** A movie's facts: those of a special, with the movie's own duration. */
class MovieTertiaryDataBuilder {
    fun build(item: ItemWithTertiaryData): List<TertiaryData> = SpecialTertiaryDataBuilder().build(item, item.duration)
}

/** An episode card's facts: its duration, and with additional metadata on, its rating and days left. */
class EpisodesTertiaryDataBuilder {
    fun build(item: ItemWithTertiaryData, additionalMetadataEnabled: Boolean): List<TertiaryData> {
        val builder = TertiaryDataRowBuilder()
        if (additionalMetadataEnabled) {
            builder.addContentRatingIcon(item.contentRating.imageUrl, item.contentRating.description)
        }
        builder.addDuration(item.duration)
        if (additionalMetadataEnabled) {
            builder.addAvailabilityInfo(item.availableUntil?.daysLeft)
        }
        return builder.build()
    }
}

/** A collection card's facts: rating, year and duration. */
class CollectionItemTertiaryDataBuilder {
    fun build(item: ItemWithTertiaryData): List<TertiaryData> =
        TertiaryDataRowBuilder()
            .addContentRatingIcon(item.contentRating.imageUrl, item.contentRating.description)
            .addYearOfPremiere(item.productionYear)
            .addDuration(item.duration)
            .build()
}

/** An extra's (clip's) facts: its duration. */
class ExtrasTertiaryDataBuilder {
    fun build(item: ItemWithTertiaryData): List<TertiaryData> =
        TertiaryDataRowBuilder().addDuration(item.duration).build()
}
