/*
 * Sends one UpSellPromoButtonReport carrying the clicked deeplink to the Tracker on each promo
 * button click.
 */
package com.sybenia.android.neutron.upsell.internal

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.UpSellPromoButtonReport
import javax.inject.Inject

class UpSellReporter @Inject constructor(
    private val tracker: Tracker
) {
    fun onPromoButtonClick(deeplink: String) {
        tracker.report(UpSellPromoButtonReport(deeplink))
    }
}
