package com.quadafen.playplex.data.repository

import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.mapper.UniversalItemMapper
import com.quadafen.playplex.domain.mapper.UniversalItemMapper.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches universal item feeds from the backend. Pages asked for with `cached` are kept by address
 * and given again without a request; other requests always go to the backend and refresh the kept page.
 */
@Singleton
class UniversalItemRepositoryImpl @Inject constructor(
    private val api: API,
) : UniversalItemRepository {

    private val pages = ConcurrentHashMap<String, UniversalItemsFeed>()

    override suspend fun getUniversalItemsFeed(url: String, cached: Boolean): UniversalItemsFeed {
        if (cached) pages[url]?.let { return it }
        val feed = UniversalItemMapper.map(backendCall { api.getUniversalItems(url) })
        pages[url] = feed
        return feed
    }

    override suspend fun getUniversalItem(url: String): UniversalItem =
        backendCall { api.getUniversalItem(url) }.data?.item?.toUniversalItem() ?: notFound(url)
}
