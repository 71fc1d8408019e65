/*
 * Creates one stream card view model per LiveTVItem; the factory holds no state, so each call
 * returns a fresh, independent instance.
 */
package com.sybenia.playplex.tv.streamcard.internal

import com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModel
import com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModelFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem

internal class StreamCardViewModelFactoryImpl : StreamCardViewModelFactory {
    override fun create(item: LiveTVItem): StreamCardViewModel {
        return StreamCardViewModelImpl(item)
    }
}
