package com.ralleria.android.neutron.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * Base of the phone home's toolbars: an app bar toolbar whose content (settings, logo, cast and
 * search buttons) the subclass inflates into itself.
 */
abstract class BaseHomeToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr)
