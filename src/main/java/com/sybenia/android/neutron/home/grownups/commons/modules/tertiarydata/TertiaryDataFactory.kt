/*
 * Derives optional tertiary metadata for a content item, as either a local icon or a display text,
 * from a CoreModel. Each create method first checks that the model supports the relevant data,
 * through a safe cast to a capability interface or an extension getter, and returns null when that
 * data is absent, blank or not applicable. Callers can therefore request every piece and drop the
 * nulls. The methods are independent of each other, share only the two injected formatters and
 * need no particular call order.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.tertiarydata

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.home.grownups.commons.R
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.ralleria.android.neutron.commons.utils.DateFormatter
import com.quadafen.playplex.domain.model.DetailsMetadata
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.ItemWithDuration
import com.quadafen.playplex.domain.model.ItemWithPublishDate
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.domain.model.getContentRating
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getDisplayedGenre
import com.quadafen.playplex.main.model.getEntityType
import com.quadafen.playplex.main.model.getItemsCount
import com.quadafen.playplex.main.model.getVideoDescriptor

import java.util.Locale

import javax.inject.Inject

/**
 * Pattern handed to dateFormatter for publish dates, giving month, day and four-digit year
 * separated by slashes.
 */
private const val DATE_FORMAT = "MM/dd/yyyy"

/**
 * Compared against the descriptor after lowercasing with Locale.ROOT, so "Trailer" and "TRAILER"
 * also match.
 */
private const val TRAILER_VIDEO_DESCRIPTOR = "trailer"

class TertiaryDataFactory @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val durationFormatter: DurationFormatter,
) {

    /**
     * Only models implementing ItemWithTertiaryData with the flag set get the icon; any other
     * CoreModel yields null.
     */
    fun createAudioDescription(coreModel: CoreModel): TertiaryData.LocalIcon? {
        (coreModel as? ItemWithTertiaryData)?.let { model ->
            if (model.hasAudioDescription) {
                return TertiaryData.LocalIcon(R.drawable.tertiary_data_ic_audio_description)
            }
        }

        return null
    }

    fun createSubtitleInfo(coreModel: CoreModel): TertiaryData.LocalIcon? {
        (coreModel as? ItemWithTertiaryData)?.let { model ->
            if (model.hasSubtitles) {
                return TertiaryData.LocalIcon(R.drawable.tertiary_data_ic_subtitles)
            }
        }
        return null
    }

    /**
     * The publish date is converted to milliseconds before formatting; a model without
     * ItemWithPublishDate, or with a null date, yields null.
     */
    fun createPublishDate(coreModel: CoreModel): TertiaryData.Text? {
        (coreModel as? ItemWithPublishDate)?.originalPublishDate?.let { publishDate ->
            return TertiaryData.Text(Text.of(dateFormatter.format(publishDate.toMilliSeconds(), DATE_FORMAT)))
        }

        return null
    }

    /**
     * An empty production year is treated the same as a missing one, so no blank text is produced.
     */
    fun createProductionYear(coreModel: CoreModel): TertiaryData.Text? {
        (coreModel as? DetailsMetadata)?.productionYear?.takeIf { it.isNotEmpty() }?.let { productionYear ->
            return TertiaryData.Text(Text.of(productionYear))
        }

        return null
    }

    /**
     * A zero or negative duration yields null; otherwise the result carries both the displayed
     * string and a separate accessibility string.
     */
    fun createDuration(coreModel: CoreModel): TertiaryData.Text? {
        // Formatted as hours and rounded minutes only
        (coreModel as? ItemWithDuration)?.let { model ->
            model.duration.takeIf { it > 0 }?.let { duration ->
                val formattedDuration = durationFormatter.formatToHoursWithRoundedMinutes(duration)
                return TertiaryData.Text(formattedDuration.displayedDuration, formattedDuration.accessibilityDuration)
            }
        }
        return null
    }

    fun createContentRating(coreModel: CoreModel): TertiaryData.Text? {
        // Trimming means a whitespace-only rating such as "  " becomes empty and is dropped.
        return coreModel.getContentRating().typeName.trim()
            .takeIf { it.isNotEmpty() }?.let { TertiaryData.Text(Text.of(it)) }
    }

    fun createGenre(coreModel: CoreModel): TertiaryData.Text? {
        return coreModel.getDisplayedGenre().trim()
            .takeIf { it.isNotEmpty() }?.let { TertiaryData.Text(Text.of(it)) }
    }

    fun createItemsCount(coreModel: CoreModel): TertiaryData.Text? {
        // A null count yields null, but a count of 0 still produces text; for example 12 fills the
        // "counter" placeholder of the string resource with "12".
        return coreModel.getItemsCount()?.let { videosCount ->
            TertiaryData.Text(
                Text.of(
                    Text.of(R.string.tertiary_data_collection_items_count),
                    mapOf("counter" to Text.of(videosCount.toString()))
                )
            )
        }
    }

    fun createTypeName(coreModel: CoreModel): TertiaryData.Text? {
        // Entity types not listed fall through to null, so no type label is shown for them.
        val typeName = when (coreModel.getEntityType()) {
            EntityType.SERIES -> Text.of(R.string.tertiary_data_series)
            EntityType.EDITORIAL_COLLECTION, EntityType.CONTENT_COLLECTION -> Text.of(R.string.tertiary_data_collection)
            EntityType.MOVIE -> Text.of(R.string.tertiary_data_movie)
            EntityType.SPECIALS -> Text.of(R.string.tertiary_data_special)
            EntityType.VIDEO, EntityType.SHOW_VIDEO, EntityType.CLIP -> {
                // A descriptor of "Trailer" lowercases to "trailer" and is shown in its original
                // casing; any other descriptor falls back to the generic clip label.
                if (coreModel.getVideoDescriptor().lowercase(Locale.ROOT) == TRAILER_VIDEO_DESCRIPTOR) {
                    Text.of(coreModel.getVideoDescriptor())
                } else {
                    Text.of(R.string.tertiary_data_clip)
                }
            }

            else -> null
        }

        return typeName?.let { TertiaryData.Text(it) }
    }
}
