package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import com.quadafen.playplex.domain.model.AspectRatio
import kotlinx.parcelize.Parcelize

/** An image of an item, used as [imageUsageType] at [aspectRatio]. */
@Parcelize
data class Image(
    val id: String? = null,
    val url: String = "",
    val imageUsageType: ImageUsageType = ImageUsageType.Undefined,
    val aspectRatio: AspectRatio = AspectRatio.UNDEFINED,
    val title: String? = null,
    val width: Int? = null,
    val height: Int? = null,
) : Parcelable

/** How an image is meant to be used; [from] maps the feed's usage name. */
enum class ImageUsageType(val apiName: String) {
    Hero("hero"),
    HeroLogo("hero-logo"),
    ShowLogo("show-logo"),
    Thumbnail("thumbnail"),
    Poster("poster"),
    Background("background"),
    CharacterButtonDefault("character-button-default"),
    Undefined("");

    companion object {
        fun from(apiName: String?): ImageUsageType =
            values().firstOrNull { it != Undefined && it.apiName.equals(apiName, ignoreCase = true) } ?: Undefined
    }
}
