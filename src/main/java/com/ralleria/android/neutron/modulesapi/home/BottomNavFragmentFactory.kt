package com.ralleria.android.neutron.modulesapi.home

import androidx.fragment.app.Fragment

/** Makes the phone home's bottom navigation screen (the tabs' host above the navigation bar). */
interface BottomNavFragmentFactory {
    fun create(): Fragment
}
