package com.quadafen.playplex.cast.internal.mediaroutedialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.mediarouter.app.MediaRouteControllerDialog
import com.quadafen.playplex.cast.R

/**
 * The cast route's controller dialog with the app's media control: the receiver's video title and
 * subtitle and a play/pause button; with no video loaded it shows the "no media" text.
 */
internal class CustomMediaRouteControllerDialog(
    context: Context,
    private val mediaRouteViewModel: MediaRouteViewModel
) : MediaRouteControllerDialog(context) {

    override fun onCreateMediaControlView(savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.dialog_media_router_controller, null)
        val title = view.findViewById<TextView>(R.id.cast_dialog_content_title)
        val subtitle = view.findViewById<TextView>(R.id.cast_dialog_content_subtitle)
        val playbackButton = view.findViewById<ImageButton>(R.id.cast_dialog_playback_button)

        if (mediaRouteViewModel.hasMedia) {
            title.text = mediaRouteViewModel.title
            subtitle.text = mediaRouteViewModel.subtitle
            playbackButton.visibility = View.VISIBLE
        } else {
            title.setText(R.string.cast_no_media_selected_val)
            subtitle.text = ""
            playbackButton.visibility = View.GONE
        }
        playbackButton.setImageResource(playbackIcon())
        playbackButton.setOnClickListener {
            val wasPlaying = mediaRouteViewModel.isPlaying
            mediaRouteViewModel.onPlaybackButtonClicked()
            playbackButton.setImageResource(
                if (wasPlaying) R.drawable.cast_icon_play else R.drawable.cast_icon_pause
            )
        }
        return view
    }

    /** The pause icon while the receiver plays, else the play icon. */
    private fun playbackIcon() =
        if (mediaRouteViewModel.isPlaying) R.drawable.cast_icon_pause else R.drawable.cast_icon_play
}
