package com.sybenia.android.neutron.details.common.quickaccess.movie

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** The quick access source of a details screen's item of this kind: what [GetMovieQuickAccessItemUseCase] finds. */
class MovieQuickAccessSource(
    universalItem: UniversalItem,
    useCase: GetMovieQuickAccessItemUseCase,
) : QuickAccessSource(universalItem, useCase::execute)
