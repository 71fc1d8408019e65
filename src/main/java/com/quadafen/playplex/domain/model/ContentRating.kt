/*
 * Holds a rating that travels in a Parcel: writeToParcel writes the three strings in field order,
 * and the CREATOR companion reads them back in that order and also offers NONE.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** An item's rating in the older model: the rating name, its text and its badge. */
data class ContentRating(
    val typeName: String = "",
    val description: String = "",
    val imageUrl: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeName)
        dest.writeString(description)
        dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<ContentRating> {
        @JvmField
        val NONE = ContentRating()

        /**
         * The first two reads are forced non-null, matching non-null fields; imageUrl may come
         * back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            ContentRating(parcel.readString()!!, parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<ContentRating?> = arrayOfNulls(size)
    }
}
