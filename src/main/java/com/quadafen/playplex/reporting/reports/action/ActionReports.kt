package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/*
 * Action reports: each one is sent when the user acts on a screen. Each report hands itself to the
 * tracker overload for its own type (double dispatch), so a tracker that does not handle a type
 * ignores it (BaseTracker gives every overload an empty body).
 */

class AccountDetailsManageUrlReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountSignInButtonClickedReport(val pageName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountSignOutButtonClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountSignOutSuccessReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountSignUpButtonClickedReport(val pageName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class CommonLinkReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class DeviceConcurrencyRemoveReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class OnProfileSelectedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class OnProfileSuccessfullyRemovedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class OnProfileSuccessfullySavedReport(
    val actionName: String,
    val linkNavId: String,
    val profileCount: String,
    val ageSubprofileID: String?,
    val avatarId: String?,
    val modifiedProfileID: String,
    val favorites: String?
) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class OnSaveProfileClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PrivacyButtonClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PromotedOverlayExitReport(val exitType: ExitType) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SubmitButtonClickedReport(val inputName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SubscriptionCTAButtonClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class UserDetailsReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/** How the user left a promoted overlay. */
enum class ExitType { CLOSE_BUTTON, CLICK_OUTSIDE, PLAY_BUTTON }
