package com.ralleria.android.neutron.eden.internal.tracker

import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.zalravio.eden.api.model.Event
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns the Eden reports into Eden events: page views, navigation clicks, app-triggered errors and
 * generic actions. Pages are referred to as "view://" plus their view path.
 */
@Singleton
class EdenTracker @Inject constructor(private val edenWrapper: EdenWrapper) : BaseTracker {

    override fun report(report: PageViewReport) {
        edenWrapper.sendEvent(Event("navigation.open", report.pageFields()))
    }

    override fun report(report: NavigationClickedReport) {
        val element = when (val ref = report.elementRef) {
            is UiElement.NavigationItem -> mapOf("itemClicked" to ref.itemClicked, "navigationTargetEntity" to ref.navigationTargetEntity)
            is UiElement.NavigationCarousel -> mapOf("mgid" to ref.mgid, "collection" to ref.collection, "parentMgid" to ref.parentMgid)
        }
        edenWrapper.sendEvent(
            Event(
                "navigationEvent",
                report.pageView.pageFields() + element +
                    ("destinationViewReference" to report.destinationPageView?.viewReference()) +
                    ("metadata" to report.metadata?.toString()),
            )
        )
    }

    override fun report(report: AppTriggeredErrorReport) {
        edenWrapper.sendEvent(Event("error.appTriggered", report.pageViewReport.pageFields() + ("errorCode" to report.errorType)))
    }

    override fun report(report: EdenGenericActionReport) {
        edenWrapper.sendEvent(Event(report.actionName, report.parameters))
    }

    private fun EdenPageDataContract?.pageFields(): Map<String, Any?> =
        mapOf("viewReference" to this?.viewReference(), "mgid" to this?.mgid)

    private fun EdenPageDataContract.viewReference() = "view://$viewPath"
}
