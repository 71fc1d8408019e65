package com.ralleria.android.neutron.commons.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsControllerCompat

/** The window's status bar, which follows the colour of the screen's toolbar. */
object Statusbar {
    private const val DURATION_MS = 300L

    /**
     * Moves the status bar's colour to [color]; its icons turn dark where [lightStatusBar] (a light
     * colour behind them) and light otherwise.
     */
    @Suppress("DEPRECATION")
    fun animateColor(window: Window, @ColorInt color: Int, lightStatusBar: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
        ValueAnimator.ofObject(ArgbEvaluator(), window.statusBarColor, color).apply {
            duration = DURATION_MS
            addUpdateListener { window.statusBarColor = it.animatedValue as Int }
            start()
        }
    }
}
