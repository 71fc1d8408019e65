package com.quadafen.playplex.tv.home.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * An empty area of a spotlight row's header, shown only with the row's view-more button; the row
 * listens to its focus changes as to the header's.
 */
class FocusExtenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
