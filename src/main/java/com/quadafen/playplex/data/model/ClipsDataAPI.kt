/*
 * Models a clip listing as nested data classes: a top-level holder pairs optional clip data with
 * metadata, that data wraps a list of items, and each item carries nullable fields for titles,
 * links, ratings, images and related entities.
 */
package com.quadafen.playplex.data.model

/**
 * Both properties are nullable but have no defaults, so every constructor call must pass each one,
 * even if only as null.
 */
data class ClipsDataAPI(
    val data: ClipsAPI?,
    val metadata: MetadataAPI?,
) {
    /**
     * A null items list and an empty one are different values, so readers must handle both.
     */
    data class ClipsAPI(
        val items: List<ClipAPI>?,
    ) {
        /**
         * Every property defaults to null, so an item can be built from any subset of fields;
         * upNext holds further ClipAPI items, letting one clip nest a chain of following clips.
         */
        data class ClipAPI(
            val id: String? = null,
            val subTitle: String? = null,
            val subType: String? = null,
            val episodeNumber: String? = null,
            val authRequired: Boolean? = null,
            val url: String? = null,
            val mgid: String? = null,
            val title: String? = null,
            val genres: List<String>? = null,
            val shortTitle: String? = null,
            val description: String? = null,
            val contentRating: List<ContentRatingAPI>? = null,
            val duration: DurationAPI? = null,
            val closingCreditsTime: DurationAPI? = null,
            val images: List<ImageAPI>? = null,
            val relatedEntity: RelatedEntityAPI? = null,
            val parentEntity: ParentEntityAPI? = null,
            val seasonNumber: Int? = null,
            val entityType: String? = null,
            val airDate: UniversalDateAPI? = null,
            val links: LinksAPI? = null,
            val upNext: List<ClipAPI>? = null,
            val videoServiceUrl: String? = null,
            val videoDescriptor: String? = null,
            val videoOverlayRecUrl: String? = null,
            val upsellEndCardUrl: String? = null,
        )
    }

}
