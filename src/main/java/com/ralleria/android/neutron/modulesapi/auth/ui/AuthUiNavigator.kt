package com.ralleria.android.neutron.modulesapi.auth.ui

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Opens the auth UI's screens.
 */
interface AuthUiNavigator {
    /**
     * Opens the sign-in roadblock for a locked [item]; the screen that gets its result plays the
     * item (`AuthResultVideoPlaybackNavigatorController`).
     */
    fun showAuthRoadblock(item: UniversalItem)
}
