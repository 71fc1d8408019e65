package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * The player's Eden events. All of them reach a tracker through the one PlayerEdenReport
 * overload; the Eden side tells them apart by type.
 */
abstract class PlayerEdenReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AdStartEdenReport : PlayerEdenReport()
class AdPlayEdenReport : PlayerEdenReport()
class AdPauseEdenReport : PlayerEdenReport()
class AdStopEdenReport : PlayerEdenReport()
class AdClickEdenReport : PlayerEdenReport()
class AdHeartbeatEdenReport : PlayerEdenReport()
class AdBreakStartEdenReport : PlayerEdenReport()
class AdBreakEndEdenReport : PlayerEdenReport()
class NavigationOpenEdenReport : PlayerEdenReport()
class NavigationFullScreenToggledEdenReport : PlayerEdenReport()
class NavigationViewOrientationChangedEdenReport : PlayerEdenReport()
class PlayerInfoEdenReport : PlayerEdenReport()
class PlayerStreamInfoEdenReport : PlayerEdenReport()
class PlayerStreamSessionInfoEdenReport : PlayerEdenReport()
class PlayerClosedEdenReport : PlayerEdenReport()
class PlayerErrorEdenReport : PlayerEdenReport()
