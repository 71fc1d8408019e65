/*
 * Holds the current player view and derives from it the playback target, the DAI container, the
 * obstructing views, the loading panel and the error slate. Setting a non-null view first makes
 * sure a subtitle view exists under captions_root. Surface requests reach the consumer only when
 * the view's video_player child is a VideoPlaybackTarget. When no view is set, every method is a
 * no-op, and the getters return an empty list or null.
 */
package com.melvezo.android.player.manager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvezo.android.R
import com.melvezo.android.player.handlers.LoadingEventHandler
import com.melvezo.android.player.providers.ErrorSlateProvider
import com.melvezo.android.player.providers.ErrorSlateProviderImpl
import com.quadafen.android.player.VideoPlaybackTarget
import com.quadafen.functional.Consumer
import com.quadafen.util.PlayerException

class UvpViewManager(private val errorSlateProvider: ErrorSlateProvider = ErrorSlateProviderImpl()) {

    private var playerView: View? = null
        set(optView) {
            if (optView != null) {
                initClosedCaptionsViewFor(optView)
            }
            field = optView
        }

    fun getSurface(consumer: Consumer<View>) {
        this.getPlaybackTarget()?.viewAvailableSignal?.notify(true, consumer)
    }

    val obstructingViews: List<View>
        get() {
            // This returns the player view itself followed by all of its descendants, so the list
            // is never empty while a view is set.
            return playerView?.extractChildren() ?: emptyList()
        }

    val daiContainer: ViewGroup?
        get() = playerView?.findViewById(R.id.dai_ui_container)

    fun updatePlayerView(view: View?) {
        playerView = view
    }

    fun pushLoadingView(state: LoadingEventHandler.LoadingState) {
        // setVisible posts the change, so the panel updates later on the view's thread, not during
        // this call.
        playerView?.run {
            findViewById<View>(R.id.loading_panel)?.setVisible(
                state == LoadingEventHandler.LoadingState.SHOWN
            )
        }
    }

    fun updateErrorSlate(playerException: PlayerException?) {
        playerView?.let {
            errorSlateProvider.get(it).setErrorSlate(playerException)
        }
    }

    private fun initClosedCaptionsViewFor(view: View): View {
        val closeCaptionsContainer = view.findViewById<ViewGroup>(R.id.captions_root)
        // Inflation happens only when no subtitle_view is present, so setting the same view again
        // does not add a second one.
        if (closeCaptionsContainer.findViewById<View>(R.id.subtitle_view) == null) {
            LayoutInflater.from(view.context).inflate(R.layout.subtitle_layout, closeCaptionsContainer)
        }
        return view
    }

    private fun getPlaybackTarget(): VideoPlaybackTarget? {
        val mediaPlaybackView = playerView?.findViewById<View>(R.id.video_player)
        // The `is` check alone already excludes null, so a video_player of any other type gives
        // null.
        return if (mediaPlaybackView != null && mediaPlaybackView is VideoPlaybackTarget) {
            mediaPlaybackView
        } else {
            null
        }
    }
}
