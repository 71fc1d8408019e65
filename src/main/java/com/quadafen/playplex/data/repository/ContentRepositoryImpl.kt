package com.quadafen.playplex.data.repository

import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.mapper.UniversalItemMapper
import com.quadafen.playplex.domain.mapper.UniversalItemMapper.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.ContentRepository
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Items by id and by search text, from the addresses the configuration gives: `{id}` and
 * `{searchTerm}` in them stand for the id and the (URL-encoded) text.
 */
class ContentRepositoryImpl @Inject constructor(
    private val api: API,
) : ContentRepository {

    override suspend fun getItem(propertyFeedUrl: String, id: String): UniversalItem {
        val url = propertyFeedUrl.replace(ID_PLACEHOLDER, encode(id))
        return backendCall { api.getUniversalItem(url) }.data?.item?.toUniversalItem() ?: notFound(url)
    }

    override suspend fun search(searchUrl: String, query: String): List<UniversalItem> {
        val url = searchUrl.replace(QUERY_PLACEHOLDER, encode(query))
        return UniversalItemMapper.map(backendCall { api.getUniversalItems(url) }).items.orEmpty()
    }

    private fun encode(value: String) = URLEncoder.encode(value, Charsets.UTF_8.name())

    companion object {
        const val ID_PLACEHOLDER = "{id}"
        const val QUERY_PLACEHOLDER = "{searchTerm}"
    }
}
