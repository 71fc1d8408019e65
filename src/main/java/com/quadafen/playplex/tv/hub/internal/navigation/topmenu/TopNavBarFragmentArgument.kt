/*
 * Passes a branding config to the top navigation bar fragment through a hand-written Parcel. The
 * parcel holds only one field, written by writeToParcel and read back in the same position by
 * CREATOR.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu

import android.os.Parcel
import android.os.Parcelable
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfig
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfigHolder

data class TopNavBarFragmentArgument(
    override val tvBrandingConfig: TvBrandingConfig = TvBrandingConfig(true),
) : Parcelable, TvBrandingConfigHolder {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tvBrandingConfig, flags)
    }

    companion object CREATOR : Parcelable.Creator<TopNavBarFragmentArgument> {
        override fun createFromParcel(parcel: Parcel): TopNavBarFragmentArgument {
            // The non-null assertion holds because the constructor only accepts a non-null config,
            // so writeToParcel never writes null.
            return TopNavBarFragmentArgument(
                parcel.readParcelable(TopNavBarFragmentArgument::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<TopNavBarFragmentArgument?> {
            return arrayOfNulls(size)
        }
    }
}
