package com.sybenia.android.neutron.ds20.ui.pagination

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The design system's page indicator under a carousel (its dots); the layout gives it its look. */
class PaladinPagination @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
