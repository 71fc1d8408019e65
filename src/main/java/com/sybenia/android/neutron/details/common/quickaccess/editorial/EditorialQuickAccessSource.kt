package com.sybenia.android.neutron.details.common.quickaccess.editorial

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** The quick access source of a details screen's item of this kind: what [GetEditorialQuickAccessItemUseCase] finds. */
class EditorialQuickAccessSource(
    universalItem: UniversalItem,
    useCase: GetEditorialQuickAccessItemUseCase,
) : QuickAccessSource(universalItem, useCase::execute)
