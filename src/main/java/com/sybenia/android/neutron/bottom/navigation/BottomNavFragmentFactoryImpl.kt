/*
 * Supplies the bottom navigation fragment through the BottomNavFragmentFactory interface, so
 * callers do not depend on the fragment class.
 */
package com.sybenia.android.neutron.bottom.navigation

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.home.BottomNavFragmentFactory
import javax.inject.Inject

/** Makes a new [BottomNavFragment]. */
class BottomNavFragmentFactoryImpl @Inject constructor() : BottomNavFragmentFactory {
    /**
     * Each call returns a new instance; nothing is cached.
     */
    override fun create(): Fragment = BottomNavFragment()
}
