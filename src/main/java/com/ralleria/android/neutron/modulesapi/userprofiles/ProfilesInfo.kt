package com.ralleria.android.neutron.modulesapi.userprofiles

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput

/**
 * The profiles of the signed-in account, and the one in use.
 */
data class ProfilesInfo(
    val currentProfile: ProfileOutput?,
    val allProfiles: List<ProfileOutput>,
)
