package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** Facts the feed states about an item: [streamable] when it can be streamed. */
data class Predicates(val streamable: Boolean = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (streamable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Predicates> {
        override fun createFromParcel(parcel: Parcel) = Predicates(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Predicates?> = arrayOfNulls(size)
    }
}
