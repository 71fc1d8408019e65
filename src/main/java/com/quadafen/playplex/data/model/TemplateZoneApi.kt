/*
 * Holds one template zone's identifiers, display text, promo resource links and images; every
 * property is nullable, so any of them may be absent.
 */
package com.quadafen.playplex.data.model

data class TemplateZoneApi(
    val title: String?,
    val mgid: String?,
    val urlKey: String?,
    val subheaderText: String?,
    val headerText: String?,
    val entityType: String?,
    val subType: String?,
    val copy: String?,
    val promoResourceLinks: List<PromoResourceLinksApi>?,
    val images: List<ImageAPI>?
)
