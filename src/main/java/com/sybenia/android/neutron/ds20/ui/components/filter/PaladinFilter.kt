package com.sybenia.android.neutron.ds20.ui.components.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The design system's filter list: a column of filter items (a browse screen's categories, a
 * details page's seasons), each focusable on its own; the screen around it moves focus in and out.
 */
open class PaladinFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
