package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Content items by id and by search. Failures, an unknown id among them, are thrown as
 * DataSourceException.
 */
interface ContentRepository {
    /** The item with [id], from the property feed [propertyFeedUrl] of the configuration ({id} in it stands for the id). */
    suspend fun getItem(propertyFeedUrl: String, id: String): UniversalItem

    /** The items whose texts match [query], from the search service [searchUrl] ({searchTerm} stands for the text). */
    suspend fun search(searchUrl: String, query: String): List<UniversalItem>
}
