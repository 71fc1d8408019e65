/*
 * Data-binding adapters that push view-model state into a VideoSeekBar: a millisecond offset
 * becomes a TimePosition, and a stored key event is replayed as onKeyDown or onKeyUp.
 */
package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.view.KeyEvent
import androidx.databinding.BindingAdapter
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

@BindingAdapter("progressOffset")
fun VideoSeekBar.bindProgress(offset: Long) {
    setPosition(TimePosition.make(offset, TimeUnit.MILLISECONDS))
}

@BindingAdapter("progressUpdate")
fun VideoSeekBar.bindEvent(modelEvent: ModelEvent?) {
    // A null event does nothing, and actions other than down and up are dropped.
    modelEvent?.let {
        if (modelEvent.event.action == KeyEvent.ACTION_DOWN) {
            onKeyDown(modelEvent.keyCode, modelEvent.event)
        } else if (modelEvent.event.action == KeyEvent.ACTION_UP) {
            onKeyUp(modelEvent.keyCode, modelEvent.event)
        }
    }
}
