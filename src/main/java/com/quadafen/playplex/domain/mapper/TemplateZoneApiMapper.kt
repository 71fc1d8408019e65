/*
 * Converts a template zone feed into a TemplateZone. Zone fields are copied directly, each promo
 * resource link is rebuilt, and the background and logo images are picked from the ImageMapper
 * result.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.TemplateZoneFeedApi
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.PromoResourceLink
import com.quadafen.playplex.domain.model.TemplateZone

fun TemplateZoneFeedApi.toDomain(): TemplateZone {
    // Images are mapped once, so both lookups below scan the same list. When several images share
    // a usage type the first wins, and when none matches the result is null.
    val images = ImageMapper.map(data.images)
    val zone = data
    return TemplateZone(
        title = zone.title,
        mgid = zone.mgid,
        urlKey = zone.urlKey,
        subheaderText = zone.subheaderText,
        headerText = zone.headerText,
        entityType = zone.entityType,
        subType = zone.subType,
        copy = zone.copy,
        promoResourceLinks = zone.promoResourceLinks?.map {
            // A null link list becomes an empty list instead of null.
            PromoResourceLink(
                type = it.type,
                url = it.url,
                copy = it.copy,
                popup = it.popup
            )
        } ?: emptyList(),
        backgroundImage = images.firstOrNull { it.imageUsageType == ImageUsageType.BACKGROUND },
        showLogo = images.firstOrNull { it.imageUsageType == ImageUsageType.SHOW_LOGO }
    )
}
