package com.sybenia.android.neutron.ds20.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar

/**
 * The design system's toolbar: a toolbar whose back button is shown or hidden.
 */
class PaladinToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs) {

    /** Shows the back (up) arrow as the navigation button, or removes it. */
    fun setBackButtonVisible(visible: Boolean) {
        navigationIcon = if (visible) AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material) else null
    }
}
