package com.quadafen.playplex.data.model

/**
 * A feed page's metadata: its paging, null for a feed of one page.
 */
data class MetadataAPI(val pagination: PaginationAPI? = null)
