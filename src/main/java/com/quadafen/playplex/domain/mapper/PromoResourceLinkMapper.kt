/*
 * Maps a nullable list of promo resource links to domain links. Null entries and a null list are
 * dropped, missing strings become empty and a missing popup becomes false.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.PromoResourceLinkAPI
import com.quadafen.playplex.domain.model.PromoResourceLink
import javax.inject.Inject

class PromoResourceLinkMapper @Inject constructor() {
    fun mapFromUniversal(apiItems: List<PromoResourceLinkAPI?>?): List<PromoResourceLink> {
        return apiItems?.filterNotNull()?.map(::map) ?: emptyList()
    }

    private fun map(apiItem: PromoResourceLinkAPI): PromoResourceLink {
        return PromoResourceLink(
            type = apiItem.type ?: "",
            url = apiItem.url ?: "",
            copy = apiItem.copy ?: "",
            popup = apiItem.popup ?: false
        )
    }
}
