package com.sybenia.playplex.tv.modulesapi.streamcard

import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.livedata.NonNullMutableLiveData

/** The card of a live channel; [active] while its stream plays. */
interface StreamCardViewModel : ItemViewModel {
    val liveTVItem: LiveTVItem
    val active: NonNullMutableLiveData<Boolean>
}
