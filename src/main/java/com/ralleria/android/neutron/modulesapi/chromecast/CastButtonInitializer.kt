package com.ralleria.android.neutron.modulesapi.chromecast

import android.view.ViewStub
import androidx.annotation.ColorRes
import androidx.lifecycle.Lifecycle

/**
 * Puts the cast button in a screen's toolbar or player (in place of its view stub) and keeps it in
 * step with what plays: no casting during an ad or of live content.
 */
interface CastButtonInitializer {
    fun initialize(stub: ViewStub, lifecycle: Lifecycle)

    fun changeButtonColor(@ColorRes colorRes: Int)

    fun changeIsAdPlayingStatus(isAdPlaying: Boolean)

    fun changeIsLiveContentStatus(isLiveContent: Boolean)
}
