/*
 * Styles the see-all toolbar with a back navigation icon tinted in the theme's button color, and
 * turns on the action bar's up indicator.
 */
package com.ralleria.android.neutron.brand.module.seeall

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.sybenia.shared.android.ktx.setColorFilterSrcAtop
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.ui.toolbar.ToolbarLogicStrategy
import javax.inject.Inject

class SeeAllToolbarLogicStrategy @Inject constructor() : ToolbarLogicStrategy {

    override fun onThemeChanged(toolbar: Toolbar, theme: ThemeInfo) {
        // The icon is set first because the tint below is applied to whatever drawable
        // navigationIcon returns.
        toolbar.setNavigationIcon(R.drawable.back)

        toolbar.navigationIcon?.let { setColorFilterSrcAtop(it, theme.buttonsColor) }
    }

    override fun onToolbarInit(toolbar: Toolbar, activity: AppCompatActivity) {
        // Does nothing if the activity has no support action bar.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
