/*
 * View model for the mobile up-next overlay that turns player progress events into overlay refresh
 * requests. It delegates every UpNextViewHandler member to the injected handler. At construction
 * it registers itself as a video-state listener, and it calls dispose() when the view model is
 * cleared.
 */
package com.sybenia.neutron.android.upnext.internal

import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.player.state.VideoState
import com.ralleria.android.neutron.modulesapi.player.state.VideoStateDispatcher
import com.ralleria.android.neutron.modulesapi.player.state.VideoStateListener
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewHandler
import com.ralleria.android.neutron.modulesapi.upnext.mobile.MobileUpNextViewModel
import javax.inject.Inject

internal class MobileUpNextViewModelImpl @Inject constructor(
    upNextViewHandler: UpNextViewHandler,
    private val videoStateDispatcher: VideoStateDispatcher
) : ViewModel(),
    MobileUpNextViewModel,
    UpNextViewHandler by upNextViewHandler,
    VideoStateListener {

    init {
        observeVideoProgress()
    }

    override fun onCleared() {
        dispose()
    }

    private fun observeVideoProgress() {
        videoStateDispatcher.addListener(this)
    }

    /**
     * State changes are deliberately ignored; only progress events lead to an overlay update.
     */
    override fun onStateChanged(state: VideoState) {}

    override fun onProgress() {
        onProgressChanged()
    }

    /**
     * Each progress tick calls updateUpNextViewIfPossible on the delegated handler.
     */
    private fun onProgressChanged() {
        updateUpNextViewIfPossible()
    }
}
