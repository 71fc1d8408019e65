package com.quadafen.playplex.tv.home.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Wraps views that keep the focus while it moves vertically through the home list; see
 * [HomeFocusHandlingRecyclerView].
 */
class FocusPersistentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
