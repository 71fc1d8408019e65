/*
 * Six repository interfaces are served by one stateless class, and each call is routed by the
 * shape of its answer alone. List answers (live channels, schedule, profile items) go through
 * items, and single-item answers (promo, property details, resolved links) go through item. Both
 * wrap the request in backendCall, so HTTP, network and parse failures surface as
 * DataSourceException.
 */
package com.quadafen.playplex.data.repository

import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.mapper.UniversalItemMapper
import com.quadafen.playplex.domain.mapper.UniversalItemMapper.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.EpgRepository
import com.quadafen.playplex.domain.repository.LegacyDeeplinkRepository
import com.quadafen.playplex.domain.repository.LiveTvRepository
import com.quadafen.playplex.domain.repository.NogginProfileRepository
import com.quadafen.playplex.domain.repository.PromoRepository
import com.quadafen.playplex.domain.repository.PropertyDetailsRepository
import javax.inject.Inject

/**
 * The repositories whose data is a universal item feed, or one item, at an address: live channels,
 * the guide, promos, property details, older deep links and profile suggestions.
 */
class FeedRepositoryImpl @Inject constructor(
    private val api: API,
) : LiveTvRepository, EpgRepository, PromoRepository, PropertyDetailsRepository, LegacyDeeplinkRepository,
    NogginProfileRepository {

    /**
     * An address whose feed has no items gives an empty list here, not an error.
     */
    override suspend fun getLiveChannels(url: String) = items(url)

    override suspend fun getSchedule(url: String) = items(url)

    override suspend fun getProfileItems(url: String) = items(url)

    /**
     * A feed that answers without an item throws NotFound here instead of returning null.
     */
    override suspend fun getPromo(url: String) = item(url)

    override suspend fun getPropertyDetails(url: String) = item(url)

    override suspend fun resolve(url: String) = item(url)

    /**
     * If the mapped feed leaves items null, orEmpty makes it an empty list, so callers never
     * receive null.
     */
    private suspend fun items(url: String): List<UniversalItem> =
        UniversalItemMapper.map(backendCall { api.getUniversalItems(url) }).items.orEmpty()

    private suspend fun item(url: String): UniversalItem =
        backendCall { api.getUniversalItem(url) }.data?.item?.toUniversalItem() ?: notFound(url)
}
