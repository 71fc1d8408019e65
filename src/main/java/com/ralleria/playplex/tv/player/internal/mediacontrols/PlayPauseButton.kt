package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter

/**
 * The play/pause button of the lower controls.
 */
class PlayPauseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : MediaControlsButton(context, attrs, defStyleAttr)

@BindingAdapter("playPauseTrigger")
fun PlayPauseButton.bindEvent(shouldPerformClick: Boolean) {
    // Only true clicks the button, as the remote's play/pause key asks.
    if (shouldPerformClick) {
        performClick()
    }
}
