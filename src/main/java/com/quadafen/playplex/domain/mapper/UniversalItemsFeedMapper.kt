/*
 * Wraps the composite items mapper's output in a UniversalItemsFeed together with pagination
 * metadata.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import javax.inject.Inject

/**
 * Maps Universal Items Feed API Model to main model
 */
class UniversalItemsFeedMapper @Inject constructor(
    private val compositeItemsMapper: CompositeItemsMapper
) {
    fun map(compositeFeed: UniversalItemsEnvelopeAPI?): UniversalItemsFeed {
        val items = compositeItemsMapper.map(compositeFeed)
        // Pagination is built from the envelope's metadata, which is null when the envelope is
        // null, and from the size of the mapped list.
        return UniversalItemsFeed(items, toPaginationMetadata(compositeFeed?.metadata, items.size))
    }
}
