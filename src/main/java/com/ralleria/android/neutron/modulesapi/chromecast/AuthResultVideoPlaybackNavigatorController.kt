package com.ralleria.android.neutron.modulesapi.chromecast

import android.os.Bundle

/**
 * Finishes a playback that waited for a sign-in: the screen hands it the arguments the sign-in
 * screen returned with ([handle]), and it starts the video they name.
 */
interface AuthResultVideoPlaybackNavigatorController {
    fun handle(authResultArguments: Bundle)
}
