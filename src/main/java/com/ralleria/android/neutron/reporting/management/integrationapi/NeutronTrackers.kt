package com.ralleria.android.neutron.reporting.management.integrationapi

import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's answer to which player trackers the user's privacy consent allows. No consent is
 * recorded anywhere the app can read, so none is assumed: every tracker is refused.
 */
@Singleton
class NeutronTrackers @Inject constructor() : PlayerGdprTrackers {

    override fun isMegaBeaconPermissionGranted() = false

    override fun isFreeWheelPermissionGranted() = false

    override fun isAmazonPermissionGranted() = false
}
