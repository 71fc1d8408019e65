package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An image of an item in the older model. Written and read field by field in a fixed order.
 */
data class Image(
    val id: String = "",
    val url: String = "",
    val imageUsageType: ImageUsageType = ImageUsageType.UNDEFINED,
    val aspectRatio: AspectRatio = AspectRatio.UNDEFINED,
    val width: Int = 0,
    val height: Int = 0,
    val title: String? = null,
) : Parcelable {
    /** The image's mgid, which is its id. */
    val mgid: String get() = id

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(imageUsageType.name)
        dest.writeString(aspectRatio.name)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        @JvmField
        val NONE = Image()

        override fun createFromParcel(parcel: Parcel) = Image(
            parcel.readString()!!,
            parcel.readString()!!,
            ImageUsageType.valueOf(parcel.readString()!!),
            AspectRatio.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}

/** How an image is meant to be used, keyed by the feed's usage name ([apiName]). */
enum class ImageUsageType(val apiName: String) {
    THUMBNAIL("thumbnail"),
    POSTER("poster"),
    BACKGROUND("background"),
    SHOW_LOGO("show-logo"),
    HERO("hero"),
    HERO_LOGO("hero-logo"),
    UNDEFINED("");

    companion object {
        @JvmStatic
        fun from(apiName: String?): ImageUsageType =
            values().firstOrNull { it != UNDEFINED && it.apiName.equals(apiName, ignoreCase = true) } ?: UNDEFINED
    }
}
