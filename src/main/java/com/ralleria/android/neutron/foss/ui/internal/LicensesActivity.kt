/*
 * Puts the licences menu fragment into the activity's content view, only on a fresh start.
 */
package com.ralleria.android.neutron.foss.ui.internal

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the licences menu.
 */
@AndroidEntryPoint
class LicensesActivity : Hilt_LicensesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restore, the fragment manager brings the menu back itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, LicensesMenuFragment())
                .commit()
        }
    }
}
