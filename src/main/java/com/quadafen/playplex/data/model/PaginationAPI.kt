/*
 * Describes one page of paged results: page number, size, optional first and next references, and
 * a hasMore flag that defaults to false.
 */
package com.quadafen.playplex.data.model

data class PaginationAPI(
    val page: Int,
    val pageSize: Int,
    val first: String? = null,
    val next: String? = null,
    val hasMore: Boolean = false
)
