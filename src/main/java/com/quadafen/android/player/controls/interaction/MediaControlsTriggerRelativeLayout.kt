package com.quadafen.android.player.controls.interaction

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The area over the video whose interactions bring up the player's media controls.
 */
class MediaControlsTriggerRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs)
