/*
 * Video state callbacks, where only onStateChanged is required and the others default to no-ops.
 */
package com.ralleria.android.neutron.modulesapi.player.state

interface VideoStateListener {

    fun onStateChanged(state: VideoState)

    fun onBeginAds() {}

    fun onVideoItemLoaded() {}

    fun onProgress() {}
}
