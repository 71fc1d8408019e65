package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/**
 * The lower controls' progress bar, counted in seconds of playback. Left and right keys passed on
 * by the progress button move it as a seek bar does.
 */
class VideoSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    fun setPosition(position: TimePosition) {
        progress = position.`in`(TimeUnit.SECONDS).toInt()
    }
}
