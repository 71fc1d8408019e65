/*
 * Translates raw module parameters into ModuleParameters, filling defaults, splitting provider
 * lists and parsing metadata keys, layout patterns and hex colors. Layout patterns are
 * comma-separated tokens, and each token maps to the first LayoutType whose expected item count
 * prefixes it; grid templates get a default pattern when none is given. Colors become ARGB ints,
 * and parse failures are logged and turned into null.
 */
package com.quadafen.playplex.domain.mapper

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.quadafen.playplex.data.model.ModuleParametersAPI
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.LayoutType
import com.quadafen.playplex.domain.model.ModuleMetadata
import com.quadafen.playplex.domain.model.ModuleParameters
import com.quadafen.playplex.domain.model.TemplateType
import timber.log.Timber
import java.util.Locale

/**
 * A null receiver gives ModuleParameters.NONE; note displayMeta defaults to true while the other
 * missing booleans default to false.
 */
fun ModuleParametersAPI?.toDomain(templateType: TemplateType): ModuleParameters {
    return this?.let {
        // Providers are split on commas and lowercased without trimming, so "a, B" gives "a" and "
        // b" with its leading space kept.
        ModuleParameters(
            aspectRatio = AspectRatio.from(it.aspectRatio),
            region = it.region.orEmpty(),
            mvpd = it.mvpd?.split(",")?.map { separatedProvider -> separatedProvider.lowercase(Locale.getDefault()) } ?: emptyList(),
            showLogo = it.showLogo != null && it.showLogo,
            cellSize = CellSize.find(it.cellSize),
            displayMeta = it.displayMeta ?: true,
            showDescription = it.showDescription != null && it.showDescription,
            layoutPattern = mapLayoutPattern(it.layoutPattern, templateType),
            freeContent = it.freeContent ?: false,
            videoGameLongFormTabName = it.videoGameLongFormTabName.orEmpty(),
            phoneAspectRatio = it.phoneAspectRatio.orEmpty(),
            tabletAspectRatio = it.tabletAspectRatio.orEmpty(),
            showBackground = it.showBackground ?: false,
            tabOrder = it.tabOrder.orEmpty(),
            episodeTabName = it.episodeTabName.orEmpty(),
            showTags = it.showTags ?: false,
            useVideoHubScreen = it.useVideoHubScreen ?: false,
            clipTabName = it.clipTabName.orEmpty(),
            showSupplementaryBox = it.showSupplementaryBox,
            supplementaryBoxColor = it.supplementaryBoxColor.parseColorOrNull(),
            metadataLineOne = it.metadataLineOne.parseMetadata(),
            metadataLineTwo = it.metadataLineTwo.parseMetadata(),
        )
    } ?: ModuleParameters.NONE
}

/**
 * Matching is exact and case-sensitive; null or any unlisted key yields null.
 */
private fun String?.parseMetadata(): ModuleMetadata? {
    return when (this) {
        "headerText" -> ModuleMetadata.HEADER_TEXT
        "title" -> ModuleMetadata.TITLE
        "shortTitle" -> ModuleMetadata.SHORT_TITLE
        "subTitle" -> ModuleMetadata.SUBTITLE
        "seasonAndEpisode" -> ModuleMetadata.SEASONS_AND_EPISODE
        "episode" -> ModuleMetadata.EPISODE
        "channelId" -> ModuleMetadata.CHANNEL_ID
        "channelName" -> ModuleMetadata.CHANNEL_NAME
        "productionYear" -> ModuleMetadata.PRODUCTION_YEAR
        "description" -> ModuleMetadata.DESCRIPTION
        "keywords" -> ModuleMetadata.KEYWORDS
        "subheaderText" -> ModuleMetadata.SUBHEADER_TEXT
        else -> null
    }
}

private fun mapLayoutPattern(
    layoutPattern: String?,
    templateType: TemplateType,
): List<LayoutType> {
    // Grid templates fall back to a default pattern when none is given
    val pattern = if (layoutPattern.isNotNullOrEmpty()) {
        layoutPattern
    } else {
        when (templateType) {
            TemplateType.FEATURED_GRID -> DEFAULT_FEATURE_GRID_LAYOUT_PATTERN
            TemplateType.REGULAR_GRID -> DEFAULT_REGULAR_GRID_LAYOUT_PATTERN
            else -> layoutPattern
        }
    }
    // Tokens are trimmed before matching, so "2A, 6A" gives "2A" and "6A". A token with count 2
    // matches because "2A" starts with "2". When no types match prefixes, the search order
    // decides, so the first type in enum order wins. No pattern on a non-grid template yields an
    // empty list.
    return pattern?.split(",")?.asSequence()?.map { it.trim() }?.map { p ->
        findLayoutTypeWithExpectedItemsCount { p.startsWith(it.toString()) }
    }?.toList() ?: emptyList()
}

/**
 * UNDEFINED is excluded from the search so it is returned only when no other type satisfies the
 * predicate.
 */
private fun findLayoutTypeWithExpectedItemsCount(predicate: (Int) -> Boolean): LayoutType {
    return LayoutType.values()
        .filter { it != LayoutType.UNDEFINED }
        .find { predicate(it.expectedItemsCount()) } ?: LayoutType.UNDEFINED
}

/**
 * Any exception from parsing, whether bad hex digits or a wrong length, is logged and becomes
 * null; a null string also gives null.
 */
private fun String?.parseColorOrNull(): Int? {
    return try {
        this?.parseColor()
    } catch (e: Exception) {
        Timber.d("Invalid color value: $e")
        null
    }
}

// Converts #rrggbb or #rrggbbaa into an ARGB color int
private fun String.parseColor(): Int {
    val colorString = this
    if (colorString.isNotEmpty() && colorString[0] == '#') {
        // Non-hex characters make toLong throw, which parseColorOrNull catches.
        val color = colorString.substring(1).toLong(16)
        return when (colorString.length) {
            // "#112233" parses to 0x112233, and OR with 0xff000000 gives 0xff112233, a fully
            // opaque color.
            7 -> (0x00000000ff000000 or color).toInt()
            // "#11223344" parses to 0x11223344. The low byte 0x44 is moved to the top as
            // 0x44000000, and shr 8 gives 0x112233, so the result is 0x44112233 with alpha moved
            // from the end to the front.
            9 -> ((color and 0x00000000ff).shl(24) or (color shr 8)).toInt()
            else -> throw IllegalArgumentException("$colorString - only #rrggbbaa or #rrggbb format is supported")
        }
    }
    // Reached for empty strings or ones not starting with '#'.
    throw IllegalArgumentException("$colorString - only #rrggbbaa or #rrggbb format is supported")
}

private const val DEFAULT_FEATURE_GRID_LAYOUT_PATTERN = "2A"
private const val DEFAULT_REGULAR_GRID_LAYOUT_PATTERN = "6A"
