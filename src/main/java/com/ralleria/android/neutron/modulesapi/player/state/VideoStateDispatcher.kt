/*
 * Combines listener callbacks with registration of further VideoStateListener instances.
 */
package com.ralleria.android.neutron.modulesapi.player.state

interface VideoStateDispatcher : VideoStateListener {
    fun addListener(listener: VideoStateListener)
}
