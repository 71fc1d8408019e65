package com.quadafen.playplex.domain.model

/**
 * A promotional zone the configuration names (such as the upsell shown when leaving playback): its
 * texts, its buttons and images.
 */
data class TemplateZone(
    val title: String?,
    val mgid: String?,
    val urlKey: String?,
    val subheaderText: String?,
    val headerText: String?,
    val entityType: String?,
    val subType: String?,
    val copy: String?,
    val promoResourceLinks: List<PromoResourceLink>,
    val backgroundImage: Image?,
    val showLogo: Image?,
) {
    /** The zone's line under its title: its subheader. */
    val subTitle: String? get() = subheaderText

    /** The zone's body text: its copy. */
    val description: String? get() = copy

    /** The brand logo's address: the show logo's, if the zone has one. */
    val brandImageUrl: String? get() = showLogo?.url
}

/** A button or link of a promo: its kind, address, label and whether it opens in a popup. */
data class PromoResourceLink(
    val type: String?,
    val url: String?,
    val copy: String?,
    val popup: Boolean?,
)

/** The template zones the app shows, by the name the configuration keys them with ([value]). */
enum class TemplateZoneType(val value: String) {
    MASSIVE_UPSELL_EXIT("massive-upsell-exit"),
}
