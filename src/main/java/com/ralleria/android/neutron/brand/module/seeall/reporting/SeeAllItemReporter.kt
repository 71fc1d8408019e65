/*
 * Turns a click on a see-all item into a collection-item click report for the category page.
 */
package com.ralleria.android.neutron.brand.module.seeall.reporting

import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.CollectionItemClickReport
import com.quadafen.playplex.reporting.pageinfo.Page
import javax.inject.Inject

/** Reports a click on an item of a see-all screen: the item within the module's collection. */
class SeeAllItemReporter @Inject constructor(private val tracker: Tracker) : ModuleItemReporter {
    /**
     * The report takes the page kind, then the item's title, then the module's title, in that
     * order.
     */
    override fun onItemSelected(module: Module, homeModel: HomeModel, positionInfo: PositionInfo) {
        tracker.report(CollectionItemClickReport(Page.CATEGORY, homeModel.title, module.title))
    }
}
