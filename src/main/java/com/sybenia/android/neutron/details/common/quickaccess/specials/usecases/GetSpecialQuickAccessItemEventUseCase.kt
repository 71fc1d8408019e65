package com.sybenia.android.neutron.details.common.quickaccess.specials.usecases

import com.sybenia.android.neutron.details.common.quickaccess.firstLongFormItemOrSelf
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe
import javax.inject.Inject

/** A special's quick access plays the first video of its long-form feed (the special itself when it has none). */
class GetSpecialQuickAccessItemEventUseCase @Inject constructor(
    private val getEpisodesFromUrlUseCase: GetEpisodesFromUrlUseCase,
) {
    fun execute(item: UniversalItem): Maybe<UniversalItem> = getEpisodesFromUrlUseCase.firstLongFormItemOrSelf(item)
}
