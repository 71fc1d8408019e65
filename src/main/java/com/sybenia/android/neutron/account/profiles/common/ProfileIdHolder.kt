package com.sybenia.android.neutron.account.profiles.common

/**
 * A screen argument that carries the id of the profile a screen works on, read from a view
 * model's saved state.
 */
interface ProfileIdHolder {
    val profileId: String
}
