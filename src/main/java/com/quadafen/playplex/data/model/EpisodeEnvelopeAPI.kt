/*
 * Nested data classes model an episode envelope that pairs one episode item with metadata leading
 * to a single related-series URL. Every property is nullable, so callers must null-check at each
 * level, such as data?.item?.title.
 */
package com.quadafen.playplex.data.model

data class EpisodeEnvelopeAPI(
    val data: EpisodeDataAPI?,
    val metadata: MetadataAPI?
) {
    data class EpisodeDataAPI(
        val item: EpisodeAPI?
    ) {
        /**
         * Only videoDescriptor has a default, so constructor calls may omit it but must pass every
         * other property, even as null. The upNext list holds EpisodeAPI values, so each listed
         * episode can carry its own upNext list.
         */
        data class EpisodeAPI(
            val id: String?,
            val mgid: String?,
            val episodeAiringOrder: Int?,
            val episodeNumber: String?,
            val seasonNumber: Int?,
            val title: String?,
            val shortTitle: String?,
            val subTitle: String?,
            val description: String?,
            val fullDescription: String?,
            val entityType: String?,
            val genres: List<String>?,
            val subType: String?,
            val publishDate: UniversalDateAPI?,
            val airDate: UniversalDateAPI?,
            val url: String?,
            val authRequired: Boolean?,
            val images: List<ImageAPI>?,
            val duration: DurationAPI?,
            val closingCreditsTime: DurationAPI?,
            val contentRating: List<ContentRatingAPI>?,
            val canonicalUrl: String?,
            val parentEntity: ParentEntityAPI?,
            val links: LinksAPI?,
            val upNext: List<EpisodeAPI>?,
            val descriptor: String?,
            val videoServiceUrl: String?,
            val videoDescriptor: String? = null,
            val videoOverlayRecUrl: String?,
            val upsellEndCardUrl: String?
        )
    }

    /**
     * Metadata reaches its single value through three nested levels: related, then moreSeries,
     * then url.
     */
    data class MetadataAPI(
        val related: RelatedAPI?
    ) {
        data class RelatedAPI(
            val moreSeries: MoreSeriesAPI?
        ) {
            data class MoreSeriesAPI(
                val url: String?
            )
        }
    }
}
