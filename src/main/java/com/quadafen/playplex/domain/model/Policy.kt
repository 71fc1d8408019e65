package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A legal text: its [title] and its [content] (HTML); parcelable, so a screen's arguments can carry it. */
@Parcelize
data class Policy(
    val title: String = "",
    val content: String = "",
    val mgId: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val NONE = Policy()
    }
}

/** The legal texts the app can show. */
enum class PolicyType {
    PRIVACY_POLICY,
    PRIVACY_POLICY_CHANGES,
    PRIVACY_POLICY_FAQ,
    COOKIE_PRIVACY_POLICY,
    TERMS_CONDITIONS,
    COPYRIGHT_NOTICE,
    CLOSED_CAPTIONS,
    AD_CHOICES_DISCLOSURE,
    TV_RATINGS,
    REFUND_FAQ,
    CALIFORNIA_NOTICE,
    THIRD_PARTY_SOFTWARE,
    UNKNOWN,
}
