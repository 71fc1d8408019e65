package com.sybenia.android.neutron.iphub.di

import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator
import javax.inject.Inject
import timber.log.Timber

/**
 * The IP hub screen is not part of this app (its fragment is not in the tree, and the app's
 * configuration leaves IP_HUB_SCREEN_ENABLED off, so its callers do not ask for it): asking for it
 * is logged and leaves the user where they are.
 */
class IpHubUnavailableNavigator @Inject constructor() : IpHubNavigator {
    override fun showIpHubScreen(screenUrl: String, mgid: String) {
        Timber.w("No IP hub screen in this app: %s (%s) not shown", screenUrl, mgid)
    }
}
