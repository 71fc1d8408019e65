/*
 * Builds the ProgramContent a home-screen row shows for one UniversalItem. create fills each field
 * from the item with a fallback, so a missing title, number or length becomes an empty string or 0
 * rather than an error. It picks one image as the poster and appends the row's source to the
 * item's deep link, and toPosterAspectRatio maps that poster's ratio onto the three ratios a
 * program knows.
 */
package com.quadafen.playplex.channels.internal.programs

import android.net.Uri
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramPosterAspectRatio
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramType
import javax.inject.Inject

/**
 * Turns a content item into a home-screen program: its texts, length, numbering, poster and the
 * app's deep link to it, tagged with the [source] row that shows it.
 */
class ProgramContentFactory @Inject constructor(
    private val deeplinkFactory: DeeplinkFactory
) {

    fun create(item: UniversalItem, source: String): ProgramContent {
        // A 16:9 image is preferred, then the first image of any ratio; with no images the poster
        // is null, so posterUri stays null and the ratio falls back to 16:9.
        val poster = item.images.firstOrNull { it.aspectRatio == AspectRatio.ASPECT_RATIO_16X9 } ?: item.images.firstOrNull()
        // When the item has a parent, title carries the parent's title, and only an Episode keeps
        // its own title as episodeTitle; an episode number that does not parse as an integer, such
        // as "12a", becomes 0.
        return ProgramContent(
            internalId = item.mgid,
            title = item.parentEntity?.title ?: item.title.orEmpty(),
            shortDescription = item.shortDescription ?: item.description,
            longDescription = item.description,
            durationMillis = item.duration?.milliseconds?.toInt() ?: 0,
            programType = if (item.entityType == EntityType.Movie) ProgramType.MOVIE else ProgramType.EPISODE,
            intentUri = Uri.parse(deeplinkFactory.create(item)).buildUpon().appendQueryParameter(SOURCE, source).build(),
            seasonNumber = item.seasonNumber ?: 0,
            episodeNumber = item.episodeNumber?.toIntOrNull() ?: 0,
            episodeTitle = item.title.takeIf { item.entityType == EntityType.Episode },
            posterUri = poster?.url?.let(Uri::parse),
            posterAspectRatio = poster?.aspectRatio.toPosterAspectRatio(),
            live = false,
            releaseDate = item.productionYear
        )
    }

    /**
     * Only 2:3 and 1:1 keep their own ratio; any other ratio, or null when there is no poster,
     * gives 16:9.
     */
    private fun AspectRatio?.toPosterAspectRatio() = when (this) {
        AspectRatio.ASPECT_RATIO_2X3 -> ProgramPosterAspectRatio.IMAGE_2_3
        AspectRatio.ASPECT_RATIO_1X1 -> ProgramPosterAspectRatio.IMAGE_1_1
        else -> ProgramPosterAspectRatio.IMAGE_16_9
    }

    private companion object {
        const val SOURCE = "source"
    }
}
