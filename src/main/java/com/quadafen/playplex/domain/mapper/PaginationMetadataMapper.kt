/*
 * Turns API metadata into PaginationMetadata, copying the page fields and recording the item count
 * supplied by the caller.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.MetadataAPI
import com.quadafen.playplex.domain.model.PaginationMetadata

fun MetadataAPI?.toPaginationMetadata(
    currentPageItemCount: Int,
): PaginationMetadata {
    // Null metadata or null pagination gives PaginationMetadata.EMPTY, and the supplied count is
    // then discarded.
    return this?.pagination?.run {
        PaginationMetadata(
            page = page,
            pageSize = pageSize,
            hasMore = hasMore,
            currentPageItemCount = currentPageItemCount,
        )
    } ?: PaginationMetadata.EMPTY
}
