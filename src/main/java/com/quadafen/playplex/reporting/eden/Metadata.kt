package com.quadafen.playplex.reporting.eden

/** Extra facts sent with a navigation click. */
sealed interface Metadata

/** The content playing when the click happened: the ad's position or the chosen language. */
data class ContentMetadata(
    val adPosition: String? = null,
    val language: String? = null,
) : Metadata

/** The container (season, collection) clicked; [extra] carries e.g. a season number. */
data class ContainerMetadata(
    val mgid: String?,
    val extra: String? = null,
) : Metadata

/** Where a clicked card sits in its carousel and how it was drawn. */
data class CarouselMetadata(
    val relativePosition: Int,
    val absolutePosition: Int,
    val endpoint: String? = null,
    val shapeType: String? = null,
    val imageMgid: String? = null,
) : Metadata

/** The enhanced (side) navigation entry clicked: its index, its screen reference, main or not. */
data class EnhancedNavMetadata(
    val index: Int,
    val screenRef: String?,
    val isMain: Boolean = false,
) : Metadata

/** A subscription plan offered on the plan list. */
data class SubscriptionMetadata(
    val productId: String?,
) : Metadata

/** The content an ad plays in: its chapter, and the TV provider where the content needs one. */
data class AdMetadata(
    val contentMgid: String,
    val chapterIndex: Int,
    val tveProvider: String?,
) : Metadata

/** An overlay shown over the player. */
enum class OverlayType { AreYouStillWatching }

/** The text track (subtitles, captions) of a stream. */
data class TextTrackMetadata(
    val language: String?,
    val trackType: String?,
    val enabled: Boolean,
)

/** The audio track of a stream; [audioDescription] marks a described-video track. */
data class AudioTrackMetadata(
    val language: String?,
    val audioDescription: Boolean,
)
