/*
 * Main-screen toolbar behaviour. It recolours the search, settings and logo icons from the current
 * theme, and builds one combined accessibility description when the toolbar gains focus. Init
 * keeps the interface's default behaviour.
 */
package com.ralleria.android.neutron.main

import android.content.res.ColorStateList
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.image.setImageTint
import com.ralleria.android.neutron.ui.toolbar.ToolbarLogicStrategy
import javax.inject.Inject

class MainToolbarLogicStrategy @Inject constructor() : ToolbarLogicStrategy {
    override fun onToolbarInit(toolbar: Toolbar, activity: AppCompatActivity) {
        super.onToolbarInit(toolbar, activity)
    }

    override fun onThemeChanged(toolbar: Toolbar, theme: ThemeInfo) {
        // Both buttons share one ColorStateList built from buttonsColor. The logo is tinted
        // separately with logoColor.
        with(ColorStateList.valueOf(theme.buttonsColor)) {
            toolbar.findViewById<ImageButton>(R.id.search).setImageTint(this)
            toolbar.findViewById<ImageButton>(R.id.settings_icon).setImageTint(this)
        }
        toolbar.findViewById<ImageView>(R.id.main_logo)
            .setImageTint(ColorStateList.valueOf(theme.logoColor))
    }

    override fun onToolbarFocused(toolbar: Toolbar) {
        // Joins the three child descriptions with spaces, in settings, logo, search order, so they
        // are announced together as one phrase.
        toolbar.contentDescription = "${toolbar.findViewById<ImageButton>(R.id.settings_icon).contentDescription} " +
            "${toolbar.findViewById<ImageView>(R.id.main_logo).contentDescription} " +
            toolbar.findViewById<ImageButton>(R.id.search).contentDescription
        // Sent after the description is set, so the focus announcement reads the new text.
        toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
