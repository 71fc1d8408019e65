/*
 * Turns one universal-feed item into a Promo. Resource links and parameters go to the injected
 * mappers, and images go to ImageMapper. A null item maps to the Promo.NONE sentinel. For any
 * other item, each missing string becomes empty and authRestricted defaults to false.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Promo
import javax.inject.Inject

class PromoMapper @Inject constructor(
    private val promoResourceLinkMapper: PromoResourceLinkMapper,
    private val parametersMapper: ParametersMapper,
) {
    fun mapSingleFromUniversal(
        api: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
    ): Promo {
        // Returning the sentinel keeps the result non-null without building a promo.
        if (api == null)
            return Promo.NONE
        // entityType is always PROMO, whatever the item's own type. shortDescription is filled
        // from fullDescription, while description takes the separate description field.
        val promo = Promo(
            id = api.id.orEmpty(),
            mgId = api.mgid.orEmpty(),
            urlKey = api.urlKey.orEmpty(),
            headerText = api.headerText.orEmpty(),
            entityType = EntityType.PROMO,
            shortDescription = api.fullDescription.orEmpty(),
            title = api.title.orEmpty(),
            subType = api.subType.orEmpty(),
            promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(api.promoResourceLinks),
            url = api.url.orEmpty(),
            authRestricted = api.authRestricted ?: false,
            displayType = api.displayType.orEmpty(),
            parameters = parametersMapper.map(api.parameters),
            description = api.description.orEmpty(),
            imageList = ImageMapper.map(api.images)
        )
        return promo
    }
}
