package com.ralleria.android.neutron.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The place in a screen's layout for the screen's dialog (the premium sign-up form's error
 * dialog): a plain container, laid out like any view of the form.
 */
class DialogShowingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
