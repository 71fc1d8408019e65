package com.sybenia.android.neutron.details.common.quickaccess.specials

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** The quick access source of a details screen's item of this kind: what [GetSpecialQuickAccessItemEventUseCase] finds. */
class SpecialsQuickAccessSource(
    universalItem: UniversalItem,
    useCase: GetSpecialQuickAccessItemEventUseCase,
) : QuickAccessSource(universalItem, useCase::execute)
