/*
 * Builds the one-line meta summary shown for a card. format dispatches on the card view model
 * type, and any other type yields an empty string. Each card and entity type picks its own fields.
 * Null or blank fields are dropped, and the rest are joined with a pipe separator. Durations come
 * from HomeMetaTimeFormatter applied to the timecode, and the air-date label comes from string
 * resources.
 */
package com.quadafen.playplex.tv.home.internal

import android.content.res.Resources
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType
import com.quadafen.playplex.tv.home.R
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardMeta
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardViewModel
import com.quadafen.playplex.tv.modulesapi.cards.PosterCardMeta
import com.quadafen.playplex.tv.modulesapi.cards.PosterCardViewModel
import javax.inject.Inject

class HomeMetaInformationFormatter @Inject constructor(
    private val dateFormatter: HomeMetaTimeFormatter,
    private val resources: Resources
) {
    companion object {
        /**
         * Three spaces on each side; detail cards use it, while poster cards pass a wider
         * four-space variant.
         */
        const val SEPARATOR = "   |   "
    }

    fun format(itemViewModel: ItemViewModel): String {
        return when (itemViewModel) {
            is PosterCardViewModel -> toMetaInformation(itemViewModel.meta)
            is DetailCardViewModel -> toMetaInformation(itemViewModel.detailCardMeta)
            else -> ""
        }
    }

    private fun toMetaInformation(meta: PosterCardMeta): String {
        // A blank genre falls back to the entity type's string form. If the parent type is
        // EDITORIAL_COLLECTION, it falls back to empty instead, leaving only the content rating.
        val genreValue = meta.genre.takeIf { !it.isNullOrBlank() }
            ?: meta.entityType.toOldEntityType().toString().takeIf {
                EntityType.parentEntityType(meta.entityType.toOldEntityType()) != EntityType.EDITORIAL_COLLECTION
            }.orEmpty()
        // Poster cards use a wider separator than detail cards
        return joinWithSeparator(
            listOf(
                genreValue,
                meta.contentRating
            ),
            "    |    "
        )
    }

    /**
     * Entity types other than those listed produce an empty string.
     */
    private fun toMetaInformation(meta: DetailCardMeta): String =
        when (meta.entityType.toOldEntityType()) {
            EntityType.MOVIE -> {
                joinWithSeparator(
                    listOf(
                        meta.genre.takeIf { !it.isNullOrBlank() }
                            ?: meta.entityType.toOldEntityType().toString(),
                        meta.productionYear,
                        meta.contentRating,
                        dateFormatter.format(meta.timecode)
                    ),
                    SEPARATOR
                )
            }

            EntityType.SERIES,
            EntityType.EPISODE,
            EntityType.CLIP -> {
                // The label part is never blank, so it is never dropped by the join, even when
                // airDate is empty.
                joinWithSeparator(
                    listOf(
                        resources.getString(R.string.tv_home_meta_air_date_label) + " ${meta.airDate}",
                        meta.contentRating,
                        dateFormatter.format(meta.timecode)
                    ),
                    SEPARATOR
                )
            }

            EntityType.EVENT -> {
                // Events show only the rating and the duration, with no genre or date.
                joinWithSeparator(
                    listOf(
                        meta.contentRating,
                        dateFormatter.format(meta.timecode)
                    ),
                    SEPARATOR
                )
            }

            else -> ""
        }

    /**
     * Example: ["Drama", null, " ", "1h 30m"] with SEPARATOR gives "Drama   |   1h 30m". A list of
     * only blanks gives "".
     */
    private fun joinWithSeparator(list: List<CharSequence?>, separator: String): String =
        list.filterNot { it.isNullOrBlank() }.joinToString(separator)
}
