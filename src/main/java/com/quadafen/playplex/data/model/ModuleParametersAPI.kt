package com.quadafen.playplex.data.model

/**
 * How a module is laid out. Every field is nullable.
 */
data class ModuleParametersAPI(
    val aspectRatio: String? = null,
    val region: String? = null,
    val mvpd: String? = null,
    val showLogo: Boolean? = null,
    val cellSize: String? = null,
    val displayMeta: Boolean? = null,
    val showDescription: Boolean? = null,
    val layoutPattern: String? = null,
    val freeContent: Boolean? = null,
    val videoGameLongFormTabName: String? = null,
    val phoneAspectRatio: String? = null,
    val tabletAspectRatio: String? = null,
    val showBackground: Boolean? = null,
    val tabOrder: String? = null,
    val episodeTabName: String? = null,
    val showTags: Boolean? = null,
    val useVideoHubScreen: Boolean? = null,
    val clipTabName: String? = null,
    val showSupplementaryBox: Boolean? = null,
    val supplementaryBoxColor: String? = null,
    val metadataLineOne: String? = null,
    val metadataLineTwo: String? = null,
)
