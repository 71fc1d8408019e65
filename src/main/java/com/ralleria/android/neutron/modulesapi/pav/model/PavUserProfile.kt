package com.ralleria.android.neutron.modulesapi.pav.model

/**
 * The profile in use: its id and first name, the account, the viewer's age in seconds and whether
 * it is the account owner's profile. All null while no profile is in use.
 */
data class PavUserProfile(
    val profileId: String? = null,
    val firstName: String? = null,
    val accountId: String? = null,
    val age: Long? = null,
    val profileState: ProfileState? = null,
)

/** The account owner's profile, or another profile of the account. */
enum class ProfileState { MAIN, SUB_PROFILE }
