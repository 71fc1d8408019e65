/*
 * Chooses which quick-access source backs the details screen for the injected universal item. The
 * single create call looks at the item's entity type and builds the matching source. It hands that
 * source the same item plus the one use case the source needs. All five use cases are injected up
 * front, though each call uses only one of them. Movies, editorial collections, main events and
 * one-off specials each get their own source, and every other type falls back to the episodes
 * source.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.editorial.EditorialQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.episodes.EpisodesQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.event.EventQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.movie.MovieQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.specials.SpecialsQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class EnhancedQuickAccessSourceFactory @Inject constructor(
    private val universalItem: UniversalItem,
    private val getQuickAccessItemEventUseCase: GetEventQuickAccessItemUseCase,
    private val getSpecialQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase,
    private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
    private val getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase,
    private val getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase
) {

    fun create(): QuickAccessSource {
        // Movie, Event.Main and Event.OneOffSpecial are matched by equality. Editorial collections
        // are matched with an is check, so any EditorialCollection instance qualifies whatever it
        // carries.
        return when (universalItem.entityType) {
            EntityType.Movie -> {
                MovieQuickAccessSource(universalItem, getMovieQuickAccessItemUseCase)
            }
            is EntityType.EditorialCollection -> {
                EditorialQuickAccessSource(universalItem, getEditorialQuickAccessItemUseCase)
            }
            EntityType.Event.Main -> {
                EventQuickAccessSource(universalItem, getQuickAccessItemEventUseCase)
            }
            EntityType.Event.OneOffSpecial -> {
                SpecialsQuickAccessSource(universalItem, getSpecialQuickAccessItemEventUseCase)
            }
            else -> {
                // Any entity type not listed above lands here, including new ones, so a type added
                // without its own branch quietly gets episode behaviour.
                EpisodesQuickAccessSource(universalItem, getEpisodeQuickAccessItemUseCase)
            }
        }
    }
}
