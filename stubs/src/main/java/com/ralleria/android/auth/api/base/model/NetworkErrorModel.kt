// Stand-in for the auth SDK's error and store models (com.ralleria.android.auth.api.base.model), which
// no registry serves.
package com.ralleria.android.auth.api.base.model

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError

/** Why a call to the auth backend failed: no connection, or an error answer from the server. */
sealed class NetworkErrorModel : Parcelable {

    /** The backend could not be reached. */
    object Connection : NetworkErrorModel() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(0)
    }

    /** The backend answered with an error. */
    data class ServerResponse(
        val errorCode: AuthSuiteBackendError.Code,
        val messageTitle: String? = null,
        val messageBody: String? = null,
        val providerMessage: String? = null
    ) : NetworkErrorModel() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
            dest.writeString(errorCode.name)
            dest.writeString(messageTitle)
            dest.writeString(messageBody)
            dest.writeString(providerMessage)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NetworkErrorModel> {
            override fun createFromParcel(source: Parcel): NetworkErrorModel =
                if (source.readInt() == 0) Connection
                else ServerResponse(
                    AuthSuiteBackendError.Code.valueOf(source.readString()!!),
                    source.readString(), source.readString(), source.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<NetworkErrorModel>(size)
        }
    }
}

/** The store a subscription was bought in. */
enum class StoreType { GOOGLE_PLAY, AMAZON, DIRECT_PAYMENTS, EMPLOYEE_ACCESS }
