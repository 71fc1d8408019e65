/*
 * Makes the play button strategy for a movie. A MovieQuickAccessSource, built from the item and
 * the movie use case, is handed to EnhancedQuickAccessStrategy, which loads it and sets the
 * button's text and visibility. The injected Factory holds one use case and gives it to every
 * strategy it creates.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.movie.MovieQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/** The enhanced details' play button of a movie: the movie itself. */
class EnhancedMovieQuickAccessStrategy(
    item: UniversalItem,
    onButtonClick: (QuickAccessContent) -> Unit,
    useCase: GetMovieQuickAccessItemUseCase,
) : EnhancedQuickAccessStrategy(MovieQuickAccessSource(item, useCase), onButtonClick) {

    class Factory @Inject constructor(private val useCase: GetMovieQuickAccessItemUseCase) : QuickAccessStrategy.Factory {
        /**
         * Builds a fresh strategy for the item; the callback receives what the button plays once
         * the source has found it.
         */
        override fun create(item: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit): QuickAccessStrategy =
            EnhancedMovieQuickAccessStrategy(item, onButtonClick, useCase)
    }
}
