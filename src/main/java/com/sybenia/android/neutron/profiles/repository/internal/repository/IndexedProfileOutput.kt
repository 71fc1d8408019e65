package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.squareup.moshi.JsonClass

/**
 * A kept profile with its place in the account's list: the device keeps the profiles as a set of
 * strings, which has no order of its own.
 */
@JsonClass(generateAdapter = true)
data class IndexedProfileOutput(val index: Int, val profile: ProfileOutput)
