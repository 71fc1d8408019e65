package com.ralleria.playplex.tv.auth.mvpd.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row with one child view per character of the activation code (see bindDescriptors). */
class AuthCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
