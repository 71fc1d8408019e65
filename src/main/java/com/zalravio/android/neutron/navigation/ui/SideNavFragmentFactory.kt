/*
 * Creates a new side nav fragment with a default argument, so its branding config shows the top
 * nav bar.
 */
package com.zalravio.android.neutron.navigation.ui

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.home.NavBarFragmentFactory
import javax.inject.Inject

class SideNavFragmentFactory @Inject constructor() : NavBarFragmentFactory {
    override fun create(): Fragment {
        return SideNavBarFragment.newInstance(SideNavBarFragmentArgument())
    }
}
