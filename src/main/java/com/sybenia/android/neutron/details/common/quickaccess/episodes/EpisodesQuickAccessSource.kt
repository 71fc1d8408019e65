package com.sybenia.android.neutron.details.common.quickaccess.episodes

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** The quick access source of a details screen's item of this kind: what [GetEpisodeQuickAccessItemUseCase] finds. */
class EpisodesQuickAccessSource(
    universalItem: UniversalItem,
    useCase: GetEpisodeQuickAccessItemUseCase,
) : QuickAccessSource(universalItem, useCase::execute)
