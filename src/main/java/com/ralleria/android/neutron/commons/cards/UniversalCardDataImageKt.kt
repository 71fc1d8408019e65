/*
 * Turns an item's images into card image data for one aspect ratio, 16:9 by default. Lookup tries
 * a HeroLogo image, then a Hero image, then findImageWithAspectRatio, and each of these is
 * restricted to the requested ratio. The chosen URL and the matching hero logo travel together in
 * UniversalCardDataImage.
 */
package com.ralleria.android.neutron.commons.cards

import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.utils.findImageWithAspectRatio
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType

fun HomeModel?.toCardDataImage(aspectRatio: AspectRatio = AspectRatio.ASPECT_RATIO_16X9): UniversalCardDataImage =
    this@toCardDataImage?.images.toCardDataImage(aspectRatio)

fun List<Image>?.toCardDataImage(aspectRatio: AspectRatio = AspectRatio.ASPECT_RATIO_16X9): UniversalCardDataImage {
    val image = findCardImage(aspectRatio)
    // A null list or no match gives an empty URL. The second field holds only the hero logo and is
    // null when none matches.
    return UniversalCardDataImage(image?.url ?: "", this?.getImageHeroLogo(aspectRatio))
}

internal fun List<Image>?.findCardImage(aspectRatio: AspectRatio): Image? {
    val imageHeroLogo = this?.getImageHeroLogo(aspectRatio)
    val imageHero = this?.getImageHero(aspectRatio)
    // find returns the first match, so when several images share a usage type and ratio, the
    // earliest one in the list wins.
    return imageHeroLogo ?: (imageHero ?: this?.fallbackImage(aspectRatio))
}

private fun List<Image>.getImageHeroLogo(aspectRatio: AspectRatio): Image? =
    find { it.imageUsageType == ImageUsageType.HeroLogo && it.aspectRatio == aspectRatio }

private fun List<Image>.getImageHero(aspectRatio: AspectRatio): Image? =
    find { it.imageUsageType == ImageUsageType.Hero && it.aspectRatio == aspectRatio }

private fun List<Image>.fallbackImage(aspectRatio: AspectRatio): Image? =
    findImageWithAspectRatio(aspectRatio, aspectRatio)

fun List<Image>?.toUniversalCardDataImage(aspectRatio: AspectRatio = AspectRatio.ASPECT_RATIO_16X9): UniversalCardDataImage {
    val image = findCardImage(aspectRatio)
    return UniversalCardDataImage(image?.url ?: "", this?.getImageHeroLogo(aspectRatio))
}
