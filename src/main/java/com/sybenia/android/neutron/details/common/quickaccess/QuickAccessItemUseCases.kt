package com.sybenia.android.neutron.details.common.quickaccess

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe

/** The first item of [item]'s long-form feed (its episodes or videos), or [item] itself when it has none. */
internal fun GetEpisodesFromUrlUseCase.firstLongFormItemOrSelf(item: UniversalItem): Maybe<UniversalItem> {
    val longForm = item.links?.longForm ?: return Maybe.just(item)
    return execute(longForm).map { items -> items.firstOrNull() ?: item }.toMaybe()
}
