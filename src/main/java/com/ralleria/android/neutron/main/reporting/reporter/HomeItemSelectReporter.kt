/*
 * Reports a click on a home row's item by sending one HomeItemSelectReport to the tracker for each
 * call.
 */
package com.ralleria.android.neutron.main.reporting.reporter

import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import javax.inject.Inject

/** Reports a click on an item of a home row. */
class HomeItemSelectReporter @Inject constructor(private val tracker: Tracker) : ModuleItemReporter {
    /**
     * The report is built from none of the module, home model or position arguments. They are
     * taken only because ModuleItemReporter's signature requires them.
     */
    override fun onItemSelected(module: Module, homeModel: HomeModel, positionInfo: PositionInfo) {
        tracker.report(HomeItemSelectReport())
    }
}
