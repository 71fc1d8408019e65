/*
 * Data-binding adapter that attaches a visibility listener to a CustomControlView; null listeners
 * are skipped.
 */
package com.quadafen.playplex.tv.player.common

import androidx.databinding.BindingAdapter

@BindingAdapter("onVisibilityChange")
internal fun CustomControlView._bindVisibilityListener(listener: CustomControlView.VisibilityListener?) {
    if (listener != null) {
        addVisibilityListener(listener)
    }
}
