package com.ralleria.android.neutron.modulesapi.home

import androidx.fragment.app.Fragment

/**
 * Creates the main screen's navigation bar fragment (top or side, as the design in use asks).
 */
interface NavBarFragmentFactory {
    fun create(): Fragment
}
