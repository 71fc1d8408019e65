package com.ralleria.android.neutron.commons.utils

import android.net.Uri
import com.quadafen.playplex.domain.model.AspectRatio
import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.shared.core.Size
import kotlin.math.abs
import com.quadafen.playplex.domain.model.Image as CoreImage
import com.quadafen.playplex.domain.model.ImageUsageType as CoreImageUsageType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType

/** The URL of the hero image, else of the first image; empty when there is none. */
fun List<Image>.heroOrFirstImage(): String =
    (firstOrNull { it.imageUsageType == ImageUsageType.Hero } ?: firstOrNull())?.url.orEmpty()

/** The first image in [aspectRatio], else the first in [fallbackAspectRatio]. */
fun List<Image>.findImageWithAspectRatio(aspectRatio: AspectRatio, fallbackAspectRatio: AspectRatio): Image? =
    firstOrNull { it.aspectRatio == aspectRatio } ?: firstOrNull { it.aspectRatio == fallbackAspectRatio }

/** The first image in [aspectRatio], else the first in [fallbackAspectRatio]. */
@JvmName("findCoreImageWithAspectRatio")
fun List<CoreImage>.findImageWithAspectRatio(aspectRatio: AspectRatio, fallbackAspectRatio: AspectRatio): CoreImage? =
    firstOrNull { it.aspectRatio == aspectRatio } ?: firstOrNull { it.aspectRatio == fallbackAspectRatio }

/** The first image used as one of [usageTypes] in [aspectRatio] (any ratio when null). */
fun List<CoreImage>.findImage(usageTypes: Set<CoreImageUsageType>, aspectRatio: AspectRatio?): CoreImage? =
    firstOrNull { it.imageUsageType in usageTypes && (aspectRatio == null || it.aspectRatio == aspectRatio) }

/** The image whose aspect ratio is closest to [aspectRatio]; null for an empty list. */
fun List<Image>.findClosestMatchTo(aspectRatio: AspectRatio): Image? =
    minByOrNull { abs(it.aspectRatio.value() - aspectRatio.value()) }

/** The image that best fills [size]: the closest aspect ratio, then the smallest one not below the size. */
fun getBestMatchImageFor(images: List<Image>, size: Size): Image? {
    if (images.isEmpty() || size.height <= 0) return images.firstOrNull()
    val ratio = size.width.toDouble() / size.height
    return images.sortedWith(
        compareBy<Image> { abs(it.aspectRatio.value() - ratio) }
            .thenBy { if ((it.width ?: 0) >= size.width) 0 else 1 }
            .thenBy { it.width ?: Int.MAX_VALUE }
    ).first()
}

/** The URL of [getBestMatchImageFor], asking the image server for [size] when [withSize]. */
fun getBestMatchImageFor(images: List<Image>, size: Size, withSize: Boolean): String? =
    getBestMatchImageFor(images, size)?.let { if (withSize) getUrlWithParams(it, size.width, size.height, true) else it.url }

/** The URL of the old-model image that best fills [size]. */
@JvmName("getBestMatchCoreImageFor")
fun getBestMatchImageFor(images: List<CoreImage>, size: Size, withSize: Boolean): String? =
    getBestMatchImageFor(images.map { Image(it.id, it.url, ImageUsageType.from(it.imageUsageType.apiName), it.aspectRatio, it.title, it.width, it.height) }, size, withSize)

/** [image]'s URL asking the image server for [width] x [height], cropped to fit when [crop]. */
fun getUrlWithParams(image: Image, width: Int, height: Int, crop: Boolean): String =
    Uri.parse(image.url).buildUpon()
        .appendQueryParameter("width", width.toString())
        .appendQueryParameter("height", height.toString())
        .appendQueryParameter("crop", crop.toString())
        .build().toString()

private fun AspectRatio.value(): Double = apiName.split(":").let { parts ->
    if (parts.size == 2) (parts[0].toDoubleOrNull() ?: 0.0) / (parts[1].toDoubleOrNull() ?: 1.0) else 0.0
}

/** The first image of one of [usageTypes], in [aspectRatio] unless that is null. */
fun findImage(images: List<Image>, usageTypes: Set<ImageUsageType>, aspectRatio: AspectRatio?): Image? =
    images.firstOrNull { it.imageUsageType in usageTypes && (aspectRatio == null || it.aspectRatio == aspectRatio) }

/** This image address, asking the image server for the size the view lays the image out at. */
fun String.toImageUrl(): ImageUrl = object : ImageUrl {
    override fun getUrl(width: Int, height: Int): String =
        Uri.parse(this@toImageUrl).buildUpon()
            .appendQueryParameter("width", width.toString())
            .appendQueryParameter("height", height.toString())
            .build().toString()
}
