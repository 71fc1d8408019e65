/*
 * Nested data classes hold a two-part envelope: a data section with header text, images, settings
 * and a list of content items, plus a separate metadata object. The classes carry no logic, so
 * every property is nullable and each reader has to handle a missing value itself. Item entries
 * reuse the same image, parameter and promo-link types as the data section.
 */
package com.quadafen.playplex.data.model

/**
 * Both parts may be null independently, so callers cannot assume metadata is present just because
 * data is, or the other way round.
 */
data class UniversalItemsEnvelopeAPI(
    val data: UniversalItemsDataAPI?,
    val metadata: MetadataAPI?
) {
    /**
     * A null items list and an empty one are different states here, so code that counts or
     * iterates items should treat the two cases on purpose.
     */
    data class UniversalItemsDataAPI(
        val subheaderText: String?,
        val headerText: String?,
        val title: String?,
        val copy: String?,
        val images: List<ImageAPI>?,
        val items: List<UniversalItemAPI>?,
        val id: String?,
        val mgid: String?,
        val urlKey: String?,
        val subType: String?,
        val fullDescription: String?,
        val url: String?,
        val authRestricted: Boolean?,
        val displayType: String?,
        val parameters: ParametersAPI?,
        val promoResourceLinks: List<PromoResourceLinkAPI>?
    ) {
        /**
         * The upNext property holds a list of this same type, so items can nest without a fixed
         * depth, and the generated equals, hashCode and toString walk that whole tree. Only the
         * four video and upsell URL properties have defaults, so Kotlin callers must supply every
         * other argument. Episode number is a String while season number is an Int.
         */
        data class UniversalItemAPI(
            val id: String?,
            val mgid: String?,
            val title: String?,
            val shortTitle: String?,
            val subTitle: String?,
            val headerText: String?,
            val subheaderText: String?,
            val description: String?,
            val fullDescription: String?,
            val productionYear: String?,
            val genres: List<String>?,
            val brandImageUrl: String?,
            val entityType: String?,
            val subType: String?,
            val publishDate: UniversalDateAPI?,
            val airDate: UniversalDateAPI?,
            val parentEntity: ParentEntityAPI?,
            val relatedEntity: RelatedEntityAPI?,
            val keywords: String?,
            val images: List<ImageAPI>?,
            val duration: DurationAPI?,
            val closingCreditsTime: DurationAPI?,
            val episodeNumber: String?,
            val episodeAiringOrder: Int?,
            val seasonNumber: Int?,
            val url: String?,
            val canonicalUrl: String?,
            val channelId: String?,
            val channelName: String?,
            val tmsID: String?,
            val order: String?,
            val orderBy: String?,
            val contentRating: List<ContentRatingAPI>?,
            val startDateTime: UniversalDateAPI?,
            val endDateTime: UniversalDateAPI?,
            val authRestricted: Boolean?,
            val authRequired: Boolean?,
            val ribbon: RibbonAPI?,
            val links: LinksAPI?,
            val videos: List<VideoAPI>?,
            val upNext: List<UniversalItemAPI>?,
            val gameUrl: String?,
            val assetsUrl: String?,
            val playhead: PlayheadAPI?,
            val descriptor: String?,
            val urlKey: String?,
            val videoServiceUrl: String? = null,
            val videoDescriptor: String? = null,
            val videoOverlayRecUrl: String? = null,
            val upsellEndCardUrl: String? = null,
            val timecode: DurationAPI?,
            val promoResourceLinks: List<PromoResourceLinkAPI>?,
            val displayType: String?,
            val parameters: ParametersAPI?,
            val predicates: List<String>?
        )
    }
}
