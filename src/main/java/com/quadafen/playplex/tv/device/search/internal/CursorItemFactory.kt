/*
 * Turns episode and series domain items into rows for the device search cursor. Each function
 * picks the image closest to 16:9 and falls back to fixed sizes when there is no image. Each row
 * ends with a deeplink tagged with a source parameter. The nine values must stay in the same order
 * as columnNames, because the provider adds each array as one row under those columns.
 */
package com.quadafen.playplex.tv.device.search.internal

import com.sybenia.shared.core.StringUtils
import com.sybenia.shared.network.util.URIUtils
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import com.quadafen.playplex.date.year
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toNewImageDomain
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem

internal fun Episode.toArray(deeplinkFactory: DeeplinkFactory): Array<Any> {
    // Images go to the newer image model so findClosestMatchTo can compare aspect ratios. The
    // chosen image is converted back so its url, width and height can be read.
    val image = images.map(Image::toNewImageDomain)
        .findClosestMatchTo(AspectRatio.ASPECT_RATIO_16X9)
        ?.toOldImageDomain()
    val imageUrl = image?.url ?: ""

    return arrayOf(
        id,
        title,
        shortDescription,
        imageUrl,
        image?.width ?: default_16_9.first,
        image?.height ?: default_16_9.second,
        originalAirDate.year(),
        duration,
        createDeeplinkWithSource(deeplinkFactory.create(this.toUniversalItem()))
    )
}

/**
 * Series rows use the 2:3 fallback of 1280x1920 when there is no image, and a fixed duration of
 * 300000 ms.
 */
internal fun SeriesItem.toArray(deeplinkFactory: DeeplinkFactory): Array<Any> {
    val image = images.map(Image::toNewImageDomain)
        .findClosestMatchTo(AspectRatio.ASPECT_RATIO_16X9)
        ?.toOldImageDomain()
    val imageUrl = image?.url ?: ""

    return arrayOf(
        id,
        title,
        shortDescription,
        imageUrl,
        image?.width ?: default_2_3.first,
        image?.height ?: default_2_3.second,
        productionYear,
        // default duration for a series, in milliseconds
        5 * 60 * 1000,
        createDeeplinkWithSource(deeplinkFactory.create(this.toUniversalItem()))
    )
}

/**
 * Appends a source query parameter to the deeplink URI made by DeeplinkFactory and returns the
 * result as a string.
 */
private fun createDeeplinkWithSource(intentUri: String): String = URIUtils.appendQueryParameter(
    StringUtils.toURI(intentUri),
    "source",
    "android tv device search"
).toString()
