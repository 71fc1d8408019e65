package com.ralleria.android.neutron.commons.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the TV screens that show alerts over themselves: when such an alert is dismissed the
 * screen is back in view, and [handleAlertDismissed] lets it react (report the page again,
 * announce its header).
 */
abstract class BaseTvNeutronActivity : AppCompatActivity() {

    /** Called after an alert shown over this screen has been dismissed. Does nothing by default. */
    open fun handleAlertDismissed() {}

    /** Runs each time the screen is about to start, before [onStart]. Does nothing by default. */
    open fun onActivityPreStart() {}

    override fun onStart() {
        onActivityPreStart()
        super.onStart()
    }
}
