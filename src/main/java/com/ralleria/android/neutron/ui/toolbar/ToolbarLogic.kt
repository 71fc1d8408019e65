/*
 * Drives an activity's toolbar. It binds views from the activity's content view, installs the
 * toolbar as the support action bar, and hands per-screen behaviour such as focus and tinting to a
 * strategy. init must be called first, because the activity, window and animator it assigns are
 * lateinit and read by every other method. A theme change animates both the toolbar background and
 * the status bar, and a cast button is set up only when its stub exists.
 */
package com.ralleria.android.neutron.ui.toolbar

import android.view.ViewStub
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.sybenia.shared.android.ktx.accessibilityManager
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.commons.ui.ColorPropertyAnimator
import com.ralleria.android.neutron.commons.ui.Statusbar
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.bindOptionalView
import com.quadafen.playplex.utils.delegates.viewbinding.bindView
import com.quadafen.playplex.utils.delegates.viewbinding.getContentView

open class ToolbarLogic(
    val strategy: ToolbarLogicStrategy,
    private val castButtonInitializer: CastButtonInitializer
) : ViewBinder by ViewBinder.delegate() {

    private lateinit var activity: AppCompatActivity
    private lateinit var window: Window
    private lateinit var toolbarColorAnimator: ColorPropertyAnimator

    val toolbar: Toolbar by bindView(R.id.toolbar)
    val mediaRouteButtonStub: ViewStub? by bindOptionalView(R.id.media_route_button_stub)

    fun init(activity: AppCompatActivity, initialThemeInfo: ThemeInfo? = null) {
        // Must come first, so that toolbar and the stub resolve against this activity's views.
        bind(activity.getContentView())
        this.activity = activity
        this.window = activity.window
        this.toolbarColorAnimator = ColorPropertyAnimator(toolbar, "backgroundColor", 300)
        activity.setSupportActionBar(toolbar)
        // Relies on the action bar set just above, so the non-null assertion holds.
        activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
        strategy.onToolbarInit(toolbar, activity)
        // Runs after the animator and strategy setup, because onThemeChanged uses both; a null
        // theme leaves the colours unchanged.
        initialThemeInfo?.apply {
            onThemeChanged(this)
        }
        initCastButton()
    }

    fun onActivityResume() {
        // The strategy's focus hook runs only when accessibility is enabled.
        if (activity.accessibilityManager.isEnabled) {
            strategy.onToolbarFocused(toolbar)
        }
    }

    fun onThemeChanged(theme: ThemeInfo) {
        strategy.onThemeChanged(toolbar, theme)
        toolbarColorAnimator.setColor(theme.toolbarColor)
        Statusbar.animateColor(window, theme.toolbarColor, theme.lightStatusBar)
    }

    private fun initCastButton() {
        mediaRouteButtonStub?.let {
            val lifecycle = activity.lifecycle
            castButtonInitializer.initialize(it, lifecycle)
            castButtonInitializer.changeButtonColor(R.color.colorUI02)
        }
    }
}
