/*
 * Hosts the TV player views and steers remote focus. Once attached, the pane toggle moves focus to
 * the play/pause control, or else to the captions container. When the standard focus search finds
 * no target, a fixed player view is chosen instead.
 */
package com.ralleria.playplex.tv.player.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ralleria.playplex.tv.player.R

class TvPlayerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Request focus to main view when pane icon is clicked
        val controlsPlayPauseView: View? = findViewById(R.id.controls_play_pause)
        val closedCaptionsContainer: View? = findViewById(R.id.cc_container)

        // The result is nullable, so a missing pane toggle is skipped here during
        // attach.
        val toggleButton: View? = findViewById(com.quadafen.android.player.controls.R.id.show_hide_pane)
        // The views were looked up once at attach time, so the listener acts on those references
        // and not on views added later.
        toggleButton?.setOnClickListener {
            requestFocusOnPaneClick(controlsPlayPauseView, closedCaptionsContainer)
        }
    }

    private fun requestFocusOnPaneClick(
        controlsPlayPauseView: View?,
        closedCaptionsContainer: View?
    ) {
        // Play/pause wins when both views exist; if neither was found, the click leaves focus
        // unchanged.
        when {
            (controlsPlayPauseView != null) -> controlsPlayPauseView.requestFocus()
            (closedCaptionsContainer != null) -> closedCaptionsContainer.requestFocus()
        }
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        // Fallback order is the framework's result, then the play/pause control, then a view
        // picked by direction. For example, FOCUS_LEFT with no framework target and no play/pause
        // view goes to the track-selection stub; a missing stub gives null.
        val nextFocus: View? = super.focusSearch(focused, direction) ?: findViewById(R.id.controls_play_pause) ?: when {
            direction == FOCUS_LEFT -> findViewById(R.id.track_selection_menu_button_stub)
            direction == FOCUS_UP || direction == FOCUS_RIGHT || direction == FOCUS_DOWN -> {
                findViewById(R.id.epg_container_stub)
            }
            else -> findViewById(R.id.controls_container)
        }

        return nextFocus
    }
}
