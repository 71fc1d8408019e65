// Stand-in for the auth SDK's account and profile models (com.ralleria.android.auth.account.ralleria.api.model),
// which no registry serves.
package com.ralleria.android.auth.account.ralleria.api.model

import com.squareup.moshi.JsonClass

/** The signed-in account; [verified] once its e-mail address is confirmed. */
data class RalleriaAccountDetailsEntity(val userId: String, val email: String, val verified: Boolean)

/** The devices signed in on the account. */
data class LoggedDevicesResponseEntity(val devices: List<LoggedDeviceEntity>)

/** One device signed in on the account, and when it last signed in ("2026-11-30"). */
data class LoggedDeviceEntity(val deviceId: String, val deviceName: String?, val lastLoginDate: String?)

/**
 * A profile of the account as the backend gives it; the main profile is the account owner's. Read and
 * written as JSON by a plain Moshi, through [ProfileOutputJsonAdapter].
 */
@JsonClass(generateAdapter = true)
data class ProfileOutput(
    val id: String,
    val isMain: Boolean = false,
    val isKid: Boolean = false,
    val avatar: String? = null,
    val customAttributes: ProfileCustomAttributes? = null
)

/** What a new or edited profile is sent with. */
data class ProfileInput(
    val isKid: Boolean,
    val avatarUrl: String?,
    val customAttributes: ProfileCustomAttributes?
)

/** A profile's own attributes; dates are ISO-8601 ("2015-04-30"). A name given as [username] is also its [firstName]. */
@JsonClass(generateAdapter = true)
data class ProfileCustomAttributes(
    val username: String? = null,
    val firstName: String? = username,
    val dob: String? = null,
    val birthday: String? = dob
)
