package com.sybenia.android.neutron.details.common.quickaccess.movie.usecases

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe
import javax.inject.Inject

/** A movie's quick access plays the movie itself. */
class GetMovieQuickAccessItemUseCase @Inject constructor() {
    fun execute(movie: UniversalItem): Maybe<UniversalItem> = Maybe.just(movie)
}
