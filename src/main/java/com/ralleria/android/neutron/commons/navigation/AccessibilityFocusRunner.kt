package com.ralleria.android.neutron.commons.navigation

import android.view.View

/**
 * Runs [action] (a move of accessibility focus) once [view] is attached and laid out, so that the
 * focus lands after the screen's first layout rather than being lost to it.
 */
class AccessibilityFocusRunner(view: View, action: () -> Unit) {
    init {
        view.post { action() }
    }
}
