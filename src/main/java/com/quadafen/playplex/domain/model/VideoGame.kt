/*
 * Defines an immutable video game item that can travel between Android components as a Parcel.
 * writeToParcel writes each field in a fixed order, and CREATOR.createFromParcel must read them
 * back in exactly that order, so adding or reordering a field means changing both together. The
 * two nullable objects, entitySubType and itemDescription, are each preceded by an int flag that
 * tells the reader whether a value follows. getResult hands the instance to a CoreModel callback
 * and returns that callback's result.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.main.model.CoreModel

data class VideoGame(
    val description: String = "",
    override val id: String = "",
    val mgid: String = "",
    override val images: List<Image> = listOf(),
    override val isAuthRequired: Boolean = false,
    override val title: String = "",
    val shortTitle: String = "",
    val parentTitle: String = "",
    val parentId: String = "",
    override val key: String = "",
    val contentRating: ContentRating = ContentRating.NONE,
    val entityType: EntityType = EntityType.UNDEFINED,
    val entitySubType: EntitySubType? = null,
    val assetsUrl: String = "",
    val urlKey: String? = null,
    val itemDescription: ItemDescription? = null,
    val predicates: Predicates = Predicates()
) : Parcelable, ItemWithKey, AuthItem, CoreModel, ItemWithImages, ItemWithTitle {

    companion object CREATOR : Parcelable.Creator<VideoGame> {
        /**
         * NONE holds every default value and gives callers a shared empty instance instead of
         * null.
         */
        @JvmField
        val NONE = VideoGame()

        override fun createFromParcel(parcel: Parcel): VideoGame {
            // Arguments follow the constructor order, which matches the write order; only urlKey
            // is read without !! because it is the one nullable string.
            return VideoGame(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                arrayListOf<Image>().apply { (1..parcel.readInt()).map { add(Image.CREATOR.createFromParcel(parcel)) } },
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ContentRating.CREATOR.createFromParcel(parcel),
                EntityType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) EntitySubType.valueOf(parcel.readString()!!) else null,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0)
                    ItemDescription.CREATOR.createFromParcel(parcel)
                else
                    null,
                Predicates.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VideoGame?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(description)
            writeString(id)
            writeString(mgid)
            // The list size goes first so the reader knows how many Images follow; zero gives the
            // empty range 1..0, so no Image is read.
            writeInt(images.size)
            images.forEach { it.writeToParcel(dest, 0) }
            // The Boolean is stored as 1 or 0 and is read back as true for any non-zero int.
            writeInt(if (isAuthRequired) 1 else 0)
            writeString(title)
            writeString(shortTitle)
            writeString(parentTitle)
            writeString(parentId)
            writeString(key)
            contentRating.writeToParcel(dest, 0)
            // Enums are stored by name, so renaming a constant makes valueOf throw when it reads
            // an old name.
            writeString(entityType.name)
            // Presence flag precedes each nullable value
            if (entitySubType != null) {
                writeInt(1)
                writeString(entitySubType.name)
            } else {
                writeInt(0)
            }
            writeString(assetsUrl)
            // writeString accepts null, so urlKey needs no presence flag.
            writeString(urlKey)
            if (itemDescription != null) {
                writeInt(1)
                itemDescription.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            predicates.writeToParcel(dest, 0)
        }
    }

    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>) =
        resultCallback.getResult(this)
}
