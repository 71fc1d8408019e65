package com.sybenia.android.neutron.details.common.quickaccess.event

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** The quick access source of a details screen's item of this kind: what [GetEventQuickAccessItemUseCase] finds. */
class EventQuickAccessSource(
    universalItem: UniversalItem,
    useCase: GetEventQuickAccessItemUseCase,
) : QuickAccessSource(universalItem, useCase::execute)
