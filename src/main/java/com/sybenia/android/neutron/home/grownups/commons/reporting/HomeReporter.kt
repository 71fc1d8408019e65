/*
 * Sends home screen events to the Tracker and writes Timber logs. A card click always sends an
 * item-select report. A fetched list of rows sends a report only when no row is a featured
 * carousel. Rows missing their items are only logged.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isFeaturedCarousel
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.FeaturedCarouselNotShownReport
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import timber.log.Timber
import javax.inject.Inject

/** Reports what the user gets and does on the home screen. */
class HomeReporter @Inject constructor(private val tracker: Tracker) {

    fun onCardClicked(
        universalItem: UniversalItem,
        module: Module,
        positionInfo: PositionInfo,
        navDirection: HomeNavDirection,
        displayedImage: Image?
    ) {
        Timber.d("Home card ${universalItem.mgid} clicked at $positionInfo of ${module.mgid}: $navDirection")
        // The report is built without arguments; the item, row, position and direction reach only
        // the debug log.
        tracker.report(HomeItemSelectReport())
    }

    /** The screen's rows arrived; a screen without a featured carousel is reported. */
    fun onModulesFetched(modules: List<Module>) {
        // none() is true for an empty list, so a home screen with no rows also sends the not-shown
        // report.
        if (modules.none { it.templateType.isFeaturedCarousel }) {
            tracker.report(FeaturedCarouselNotShownReport())
        }
    }

    fun onModuleDataNotReceived(data: MissingModuleItemsData) {
        // Logged as a warning only; nothing goes to the tracker.
        Timber.w("Home row ${data.module.mgid} has no items: $data")
    }
}
