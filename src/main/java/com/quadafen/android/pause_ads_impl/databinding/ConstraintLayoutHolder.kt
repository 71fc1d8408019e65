package com.quadafen.android.pause_ads_impl.databinding

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The pause ad overlay's root (tv_pause_ad_overlay): a ConstraintLayout holding the overlay's
 * content, shown or hidden as a whole by its binding.
 */
class ConstraintLayoutHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
