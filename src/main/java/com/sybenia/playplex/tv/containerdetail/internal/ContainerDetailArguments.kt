/*
 * Parcelable screen arguments for container detail: a SeriesItem plus a branding config. The
 * series item is also exposed as a UniversalItem for code that works with UniversalItemHolder.
 */
package com.sybenia.playplex.tv.containerdetail.internal

import android.os.Parcel
import android.os.Parcelable
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfig
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfigHolder
import com.ralleria.android.neutron.modulesapi.common.UniversalItemHolder
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem

/**
 * When callers omit the branding config, it defaults to TvBrandingConfig(true).
 */
data class ContainerDetailArguments(
        val seriesItem: SeriesItem,
        override val tvBrandingConfig: TvBrandingConfig = TvBrandingConfig(true)
) : Parcelable, TvBrandingConfigHolder, UniversalItemHolder {
    /**
     * Calls toUniversalItem on every read; the result is not cached.
     */
    override val universalItem: UniversalItem
        get() = seriesItem.toUniversalItem()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in CREATOR: the series item first, then the
        // branding config.
        parcel.writeParcelable(seriesItem, flags)
        parcel.writeParcelable(tvBrandingConfig, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContainerDetailArguments> = object : Parcelable.Creator<ContainerDetailArguments> {
            override fun createFromParcel(parcel: Parcel): ContainerDetailArguments {
                // The !! makes unparcelling throw if either value comes back null, instead of
                // falling back to the default branding.
                return ContainerDetailArguments(
                        parcel.readParcelable<SeriesItem>(ContainerDetailArguments::class.java.classLoader)!!,
                        parcel.readParcelable<TvBrandingConfig>(ContainerDetailArguments::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ContainerDetailArguments?> = arrayOfNulls(size)
        }
    }
}
