package com.sybenia.playplex.tv.modulesapi.streamcard

import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem

/** Makes the card of a live channel. */
interface StreamCardViewModelFactory {
    fun create(item: LiveTVItem): StreamCardViewModel
}
