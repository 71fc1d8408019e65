package com.quadafen.playplex.reporting.reports.video

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/*
 * Reports of this group. Each report hands itself to the
 * tracker overload for its own type (double dispatch), so a tracker that does not handle a type
 * ignores it (BaseTracker gives every overload an empty body).
 */

class VideoChapterEndReport(val chapterMgid: String, val mgid: String, val playheadInSeconds: Int) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class VideoChapterStartReport(val chapterMgid: String, val mgid: String, val playheadInSeconds: Int) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
