package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * A button of the player's lower controls (rewind, fast forward), focusable with the remote.
 */
open class MediaControlsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    init {
        isFocusable = true
    }
}
