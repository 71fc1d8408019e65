package com.ralleria.android.neutron.modulesapi.pav

import com.ralleria.android.neutron.modulesapi.pav.model.PavUserProfile

/** The profile in use, as the player's video requests describe the viewer. */
interface PavUserProfileProvider {
    val pavProfileInfo: PavUserProfile
}
