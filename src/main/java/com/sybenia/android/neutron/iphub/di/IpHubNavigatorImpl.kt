package com.sybenia.android.neutron.iphub.di

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator
import com.sybenia.android.neutron.iphub.IPHubViewModel
import com.sybenia.android.neutron.iphub.ui.R
import javax.inject.Inject

/** Opens the IP hub of the screen at [showIpHubScreen]'s address in the main screen's navigation host. */
class IpHubNavigatorImpl @Inject constructor(private val navController: NavController) : IpHubNavigator {
    override fun showIpHubScreen(screenUrl: String, mgid: String) {
        navController.navigate(
            R.id.ip_hub_fragment,
            bundleOf(IPHubViewModel.ARG_SCREEN_URL to screenUrl, IPHubViewModel.ARG_MGID to mgid)
        )
    }
}
