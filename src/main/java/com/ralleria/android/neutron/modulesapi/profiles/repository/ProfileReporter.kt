package com.ralleria.android.neutron.modulesapi.profiles.repository

/**
 * One profile as a profile report lists it.
 */
data class ProfileReportInfo(val profileId: String)

/**
 * Reports what the user does with profiles.
 */
interface ProfileReporter {
    /** A profile was picked among [profilesList]. */
    fun reportProfileSelect(selectedProfileId: String, profilesList: List<ProfileReportInfo>)
}
