/*
 * Data-binding adapter that programmatically clicks the button when its bound captionTrigger value
 * is true; false does nothing.
 */
package com.ralleria.playplex.tv.player.internal.mediacontrols

import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.BindingAdapter

@BindingAdapter("captionTrigger")
internal fun AppCompatImageButton.bindEvent(shouldPerformClick: Boolean) {
    if (shouldPerformClick) {
        performClick()
    }
}
