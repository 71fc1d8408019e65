/*
 * Holds an item's five describing texts and carries them between components through a Parcel. The
 * secondary constructor maps a feed item, using its full description as the long one or, when that
 * is null, its short description. writeToParcel writes the five strings in constructor order and
 * CREATOR reads them back in that same order, so both must change together.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI

/** The texts that describe an item: its titles and its short and long descriptions. */
data class ItemDescription(
    val title: String? = null,
    val shortTitle: String? = null,
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val fullDescription: String? = null,
) : Parcelable {
    /** Takes the texts of a feed item; its description is the short one. */
    constructor(api: UniversalItemAPI) : this(
        title = api.title,
        shortTitle = api.shortTitle,
        shortDescription = api.description,
        longDescription = api.fullDescription ?: api.description,
        fullDescription = api.fullDescription,
    )

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(shortTitle)
        dest.writeString(shortDescription)
        dest.writeString(longDescription)
        dest.writeString(fullDescription)
    }

    companion object CREATOR : Parcelable.Creator<ItemDescription> {
        /**
         * Reads are positional: title, shortTitle, shortDescription, longDescription,
         * fullDescription. A null written by writeToParcel comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = ItemDescription(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<ItemDescription?> = arrayOfNulls(size)
    }
}
