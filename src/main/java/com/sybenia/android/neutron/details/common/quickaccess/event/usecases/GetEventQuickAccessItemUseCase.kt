package com.sybenia.android.neutron.details.common.quickaccess.event.usecases

import com.sybenia.android.neutron.details.common.quickaccess.firstLongFormItemOrSelf
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe
import javax.inject.Inject

/** An event's quick access plays the first video of its long-form feed (the event itself when it has none). */
class GetEventQuickAccessItemUseCase @Inject constructor(
    private val getEpisodesFromUrlUseCase: GetEpisodesFromUrlUseCase,
) {
    fun execute(item: UniversalItem): Maybe<UniversalItem> = getEpisodesFromUrlUseCase.firstLongFormItemOrSelf(item)
}
