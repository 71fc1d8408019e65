package com.quadafen.playplex.domain.model

/** A page of a paged feed: its items and where it stands among the feed's pages. */
interface PaginatedData<T> {
    val items: List<T>
    val paginationMetadata: PaginationMetadata
}
