package com.sybenia.android.neutron.account.profiles.common

/**
 * A screen argument that carries the name of the profile being created, read from a view model's
 * saved state by each step of the kids profile flow.
 */
interface ProfileNameHolder {
    val profileName: String
}
