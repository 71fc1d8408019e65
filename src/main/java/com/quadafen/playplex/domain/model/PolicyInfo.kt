package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The addresses of the legal texts the app configuration names, and when the terms last changed.
 * An empty address means the app has no such text. Written and read field by field in order.
 */
data class PolicyInfo(
    val accountDeletionInformationUrl: String = "",
    val accountDeletionFAQUrl: String = "",
    val termsLastModified: Long = 0,
    val copyrightText: String = "",
    val policyUrl: String = "",
    val cookiesUrl: String = "",
    val termsOfUseUrl: String = "",
    val closedCaptionsUrl: String = "",
    val adsUrl: String = "",
    val tvRatingsUrl: String = "",
    val refundsUrl: String = "",
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountDeletionInformationUrl)
        dest.writeString(accountDeletionFAQUrl)
        dest.writeLong(termsLastModified)
        listOf(copyrightText, policyUrl, cookiesUrl, termsOfUseUrl, closedCaptionsUrl, adsUrl, tvRatingsUrl, refundsUrl)
            .forEach(dest::writeString)
    }

    companion object CREATOR : Parcelable.Creator<PolicyInfo> {
        @JvmField
        val NONE = PolicyInfo()

        override fun createFromParcel(parcel: Parcel) = PolicyInfo(
            parcel.readString()!!, parcel.readString()!!, parcel.readLong(),
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<PolicyInfo?> = arrayOfNulls(size)
    }
}
