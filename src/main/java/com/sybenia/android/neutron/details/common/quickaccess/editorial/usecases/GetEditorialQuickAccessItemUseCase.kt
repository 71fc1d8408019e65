package com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases

import com.sybenia.android.neutron.details.common.quickaccess.firstLongFormItemOrSelf
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe
import javax.inject.Inject

/** A collection's quick access plays the first item of its long-form feed (the collection itself when it has none). */
class GetEditorialQuickAccessItemUseCase @Inject constructor(
    private val getEpisodesFromUrlUseCase: GetEpisodesFromUrlUseCase,
) {
    fun execute(item: UniversalItem): Maybe<UniversalItem> = getEpisodesFromUrlUseCase.firstLongFormItemOrSelf(item)
}
