package com.ralleria.android.neutron.modulesapi.userprofiles

/**
 * The profiles as last kept on the device, which outlive the process (empty before any were kept).
 */
interface PersistedProfileInfoHolder {
    val profileInfo: ProfilesInfo
}
