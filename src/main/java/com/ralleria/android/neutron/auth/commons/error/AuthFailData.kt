/*
 * Models the ways an authentication flow can fail, as a sealed set of Parcelable cases that each
 * write and read their own fields. isFetchError defaults to false, and only the generic and D2c
 * cases let it be set. The store case carries an enum by its name, the MVPD case nests two
 * parcelables, and the no-restore case is a singleton object.
 */
package com.ralleria.android.neutron.auth.commons.error

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData

sealed class AuthFailData : Parcelable {
    open val isFetchError: Boolean = false

    data class GenericSubscriptionAuthFailData(
        override val isFetchError: Boolean = false
    ) : AuthFailData() {
        companion object CREATOR : Parcelable.Creator<GenericSubscriptionAuthFailData> {
            override fun createFromParcel(parcel: Parcel) = GenericSubscriptionAuthFailData(
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<GenericSubscriptionAuthFailData>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(destination: Parcel, flags: Int) {
            destination.apply {
                writeInt(if (isFetchError) 1 else 0)
            }
        }
    }

    object NoSubscriptionRestoredAuthFailData : AuthFailData() {
        /**
         * JvmField exposes CREATOR as a static field on the object, which is where Android's
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoSubscriptionRestoredAuthFailData> {
            // writeToParcel always writes 1, so the singleton comes back; a 0 in the parcel yields
            // null.
            override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) {
                NoSubscriptionRestoredAuthFailData
            } else {
                null
            }

            override fun newArray(size: Int) = arrayOfNulls<NoSubscriptionRestoredAuthFailData?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(destination: Parcel, flags: Int) {
            destination.apply {
                writeInt(1)
            }
        }
    }

    data class D2cAuthFailData(
        val storeErrorCode: StoreErrorCode,
        override val isFetchError: Boolean = false
    ) : AuthFailData() {

        companion object CREATOR : Parcelable.Creator<D2cAuthFailData> {
            override fun createFromParcel(parcel: Parcel) = D2cAuthFailData(
                parcel.readString()!!.let { StoreErrorCode.valueOf(it) },
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<D2cAuthFailData>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(destination: Parcel, flags: Int) {
            destination.apply {
                writeString(storeErrorCode.name)
                writeInt(if (isFetchError) 1 else 0)
            }
        }
    }

    data class MvpdAuthFailData(
        val mvpdData: MvpdData,
        val errorModel: NetworkErrorModel? = null
    ) : AuthFailData() {

        companion object CREATOR : Parcelable.Creator<MvpdAuthFailData> {
            override fun createFromParcel(parcel: Parcel) = MvpdAuthFailData(
                parcel.readParcelable<MvpdData>(MvpdAuthFailData::class.java.classLoader)!!,
                parcel.readParcelable<NetworkErrorModel>(MvpdAuthFailData::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<MvpdAuthFailData>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(destination: Parcel, flags: Int) {
            destination.apply {
                // Written in the same order that createFromParcel reads them. writeParcelable
                // accepts a null errorModel.
                writeParcelable(mvpdData, flags)
                writeParcelable(errorModel, flags)
            }
        }
    }
}
