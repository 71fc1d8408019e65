package com.quadafen.playplex.tv.live.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The live TV screen's root: the player's container with the channel list and the sign-in
 * overlay drawn over it.
 */
class TvPlayerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
