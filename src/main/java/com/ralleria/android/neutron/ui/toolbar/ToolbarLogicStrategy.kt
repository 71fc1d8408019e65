/*
 * Lets each screen customise the toolbar: the init and focus hooks default to doing nothing, while
 * theme handling must be implemented.
 */
package com.ralleria.android.neutron.ui.toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralleria.android.neutron.ThemeInfo

interface ToolbarLogicStrategy {

    fun onToolbarInit(toolbar: Toolbar, activity: AppCompatActivity) {}
    fun onToolbarFocused(toolbar: Toolbar) {}
    fun onThemeChanged(toolbar: Toolbar, theme: ThemeInfo)
}
