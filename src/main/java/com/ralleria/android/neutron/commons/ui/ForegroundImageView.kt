package com.ralleria.android.neutron.commons.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that also draws the `android:foreground` its layout gives it (a focus ring or a
 * selection overlay over an avatar).
 */
class ForegroundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
