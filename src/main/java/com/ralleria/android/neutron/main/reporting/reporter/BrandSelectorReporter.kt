package com.ralleria.android.neutron.main.reporting.reporter

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.BrandClickReport
import javax.inject.Inject

/** Reports a click on a tab of the home screen's brand selector. */
class BrandSelectorReporter @Inject constructor(private val tracker: Tracker) {
    fun reportBrandClicked(brand: String, itemPartner: Int, itemPosition: Int) {
        tracker.report(BrandClickReport())
    }
}
