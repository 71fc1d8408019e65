/*
 * Converts feed image entries into the parcelable Image of the older model, dropping entries whose
 * url is null or empty and keeping the rest in feed order.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ImageAPI
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ImageUsageType

/** Maps feed images to the older model's images; images without an address are left out. */
object ImageMapper {
    @JvmStatic
    fun map(images: List<ImageAPI>?): List<Image> = images.orEmpty()
        .filter { !it.url.isNullOrEmpty() }
        .map {
            // A missing id becomes "" and a missing size 0; unknown usage or ratio names map to
            // UNDEFINED.
            Image(
                id = it.id.orEmpty(),
                url = it.url.orEmpty(),
                imageUsageType = ImageUsageType.from(it.imageUsageType),
                aspectRatio = AspectRatio.from(it.aspectRatio),
                width = it.width ?: 0,
                height = it.height ?: 0,
                title = it.title,
            )
        }
}
