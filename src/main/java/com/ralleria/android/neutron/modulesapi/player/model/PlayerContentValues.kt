/*
 * Carries the details a player needs for one video, such as identifiers, titles, timing, type,
 * sort order and a nested item, and flattens them into an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order. Any field that is added, removed or moved must change on both sides in step, or every
 * later value will be read from the wrong slot.
 */
package com.ralleria.android.neutron.modulesapi.player.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.SortOrder

data class PlayerContentValues(
    var authRequired: Boolean = false,
    var description: String = "",
    var duration: Long = 0,
    var episodeNumber: String = "",
    var mgid: String = "",
    var position: Long = 0,
    var posterUrl: String = "",
    var seasonNumber: Int = 0,
    var seriesMgid: String = "",
    var seriesTitle: String = "",
    var subtitle: String = "",
    var title: String = "",
    var shortTitle: String = "",
    val airDate: DateModel? = null,
    var contentRating: String = "",
    var videoType: VideoType = VideoType.EPISODE,
    var sortOrder: SortOrder = SortOrder.DEFAULT,
    val isLive: Boolean = false,
    val closingCreditsTime: Long? = null,
    val createdWithOldValues: Boolean = false,
    val videoServiceUrl: String? = "",
    val videoDescriptor: String? = "",
    val franchise: String? = null,
    val videoOverlayRecUrl: String? = null,
    val item: VideoItem = VideoItem.NONE,

    ) : Parcelable {

    class Creator : Parcelable.Creator<PlayerContentValues> {

        /**
         * Arguments are read in constructor order, mirroring writeToParcel. The `!!` reads are for
         * non-null String fields, which the writer always fills. The nullable strings are read
         * without `!!`, so a written null comes back as null.
         */
        override fun createFromParcel(source: Parcel) = PlayerContentValues(
            source.readInt() != 0,
            source.readString()!!,
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readLong(),
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readParcelable(PlayerContentValues::class.java.classLoader),
            source.readString()!!,
            VideoType.valueOf(source.readString()!!),
            source.readParcelable<SortOrder>(PlayerContentValues::class.java.classLoader)!!,
            source.readInt() != 0,
            if (source.readInt() != 0) source.readLong() else null,
            source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            VideoItem.CREATOR.createFromParcel(source)
        )


        override fun newArray(size: Int) = arrayOfNulls<PlayerContentValues>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerContentValues> = Creator()

        @JvmStatic
        val NONE: PlayerContentValues = PlayerContentValues()

        @JvmStatic
        fun withVideoType(videoType: VideoType): PlayerContentValues =
                PlayerContentValues(videoType = videoType)
    }

    /**
     * This is false for the default empty shortTitle.
     */
    val hasShortTitle get() = shortTitle.isNotEmpty()

    fun isEpisode() = videoType == VideoType.EPISODE
    fun isMovie() = videoType == VideoType.MOVIE

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (authRequired) 1 else 0)
        parcel.writeString(description)
        parcel.writeLong(duration)
        parcel.writeString(episodeNumber)
        parcel.writeString(mgid)
        parcel.writeLong(position)
        parcel.writeString(posterUrl)
        parcel.writeInt(seasonNumber)
        parcel.writeString(seriesMgid)
        parcel.writeString(seriesTitle)
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeParcelable(airDate, flags)
        parcel.writeString(contentRating)
        // The enum is stored by name rather than ordinal, so reordering the VideoType constants
        // does not change what is read back.
        parcel.writeString(videoType.name)
        parcel.writeParcelable(sortOrder, flags)
        parcel.writeInt(if (isLive) 1 else 0)
        // For example, 4500 writes 1 and then 4500, while null writes only 0.
        closingCreditsTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }
        ?: parcel.writeInt(0)
        parcel.writeInt(if (createdWithOldValues) 1 else 0)
        parcel.writeString(videoServiceUrl)
        parcel.writeString(videoDescriptor)
        parcel.writeString(franchise)
        parcel.writeString(videoOverlayRecUrl)
        // The item is written last and without a class header, with flags fixed at 0 rather than
        // the caller's flags.
        item.writeToParcel(parcel, 0)
    }
}
