/*
 * A Parcelable screen argument that carries an optional deep-link code and an MvpdConfig through
 * Android bundles. writeToParcel and Creator must stay in step: the string is written and read
 * first, then the config. If the config is left out, a default naming the roadblock screen is
 * used.
 */
package com.ralleria.android.neutron.auth.ui.internal

import android.os.Parcel
import android.os.Parcelable
import com.sybenia.android.neutron.auth.mvpd.shared.DeepLinkMvpdCodeHolder
import com.sybenia.android.neutron.auth.mvpd.shared.MvpdConfig
import com.sybenia.android.neutron.auth.mvpd.shared.MvpdConfigHolder

data class AuthRoadblockArgument(override val deepLinkMvpdCode: String? = null,
                                 override val mvpdConfig: MvpdConfig = MvpdConfig(
                                   false, "auth roadblock screen", ""
                                 )): Parcelable,
  MvpdConfigHolder,
  DeepLinkMvpdCodeHolder {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // This order must match createFromParcel. writeString accepts null, so a missing code comes
    // back as null.
    dest.writeString(deepLinkMvpdCode)
    dest.writeParcelable(mvpdConfig, flags)
  }

  class Creator : Parcelable.Creator<AuthRoadblockArgument> {
    override fun createFromParcel(source: Parcel): AuthRoadblockArgument {
      // The non-null assertion throws if the parcel holds no config. The class loader lets
      // MvpdConfig be found.
      return AuthRoadblockArgument(source.readString(), source.readParcelable<MvpdConfig>(AuthRoadblockArgument::class.java.classLoader)!!)
    }

    override fun newArray(size: Int): Array<AuthRoadblockArgument?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AuthRoadblockArgument> = Creator()
  }
}
