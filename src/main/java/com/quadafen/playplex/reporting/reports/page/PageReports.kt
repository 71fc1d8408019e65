/*
 * Defines the page-view report types as immutable carriers: a screen builds one with the context
 * it has, and calling track passes the instance to the matching report overload of the given
 * tracker. Fields are read-only vals and no report keeps a tracker, so one instance can be handed
 * to several trackers in turn. Values are stored as given, with no checks and no defaults beyond
 * those written on ErrorReport and VideoPageEntryReport. Every class is final, as Kotlin classes
 * are by default, so the overload a report reaches is fixed by its own class.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.quadafen.playplex.reporting.reports.SearchReport

/*
 * Page-view reports: each one is sent when its screen is entered. Each report hands itself to the
 * tracker overload for its own type (double dispatch), so a tracker that does not handle a type
 * ignores it (BaseTracker gives every overload an empty body).
 */

class AccountChangeEmailReport : Report {
    /**
     * The overload is chosen at compile time from the static type of this, so this line is what
     * ties the class to its own tracker method.
     */
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * A report with no fields carries nothing but its type, so any two instances are interchangeable
 * and the tracker learns the event from the overload alone.
 */
class AccountChangePasswordReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountChangeUserDetailsReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountConnectEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * pageName and pageType are both plain strings passed by position, so swapped arguments still
 * compile; named arguments keep them apart.
 */
class AccountCreationEnteredReport(val pageName: String, val pageType: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountDetailsEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountErrorReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountResetPassPageViewReport(val pageName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountResetPasswordReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountSettingsScreenEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountSignInPageViewReport(val pageName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountSignInSuccessReport(val pageName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountSignOutEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountSubscriptionCreatedSuccessReport(val pageName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountSubscriptionEnteredReport(val pageName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountSubscriptionPurchaseReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountVerificationEmailSentReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountVerifySubscriptionEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AgeGateReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AllShowsTvPageEntryReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AuthRoadBlockEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AuthScreenEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/** A brand tab of the phone's home was shown: [brand] at [index], with the search left for it. */
class BrandPageReport(
    val brand: String,
    val index: Int,
    val pageNameShort: String,
    val contentType: String,
    val searchReport: com.quadafen.playplex.reporting.reports.SearchReport?
) : Report {
    /**
     * searchReport is written with its full package name, but it is the same SearchReport type
     * imported above; it is nullable, so a tracker reading it must handle null.
     */
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * franchise and franchiseId are nullable independently, so a tracker can receive one without the
 * other; only pageInfo is required.
 */
class ContainerDetailPageEntryReport(val pageInfo: PageInfo, val franchise: String?, val franchiseId: String?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ContainerEnteredReport(val containerName: String, val containerType: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ContentGridHubEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ContentViewChangeReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class CreateAccountReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class DeviceConcurrencyEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * errorType, pageType and errorPage are all String with no defaults, so the compiler cannot catch
 * arguments given in the wrong order.
 */
class ErrorPageAccountReport(val errorType: String, val pageType: String, val errorPage: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * An error the user was shown: the screen it came from, its text, what the user tried and the TV
 * provider signed in with, if any.
 */
class ErrorReport(
    val sourceFragment: String = "",
    val description: String = "",
    val actionAttempted: String = "",
    val mvpd: String? = null
) : Report {
    /**
     * Every parameter has a default, so ErrorReport() is valid and yields blank text fields with a
     * null mvpd; trackers see blank strings rather than nulls for any text the caller left out.
     */
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ForgotPasswordReport(val pageName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * Only id and title are required; parentId, parentEntityTitle and contentContainer can each be
 * null on their own.
 */
class GamePageEntryReport(val id: String, val title: String, val parentId: String?, val parentEntityTitle: String?, val contentContainer: String?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class GrownupsHomeEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class GrownupsSectionScreenEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class HighlightOverlayReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MvpdSearchPageViewReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PrivacyHubPageEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PrivacyMenuPageEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PrivacyPageEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ProfileManagementPageViewReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ProfileSelectorReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PromotedOverlayEntryReport(val pageName: String, val franchise: String?, val franchiseId: String?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SeeAllEnteredReport(val moduleTitle: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * page is a Page object from pageinfo rather than text, and the tracker receives it as is
 * alongside the series title and mgid.
 */
class SeriesDetailPageReport(val seriesTitle: String, val seriesMgid: String, val page: Page) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SettingsPageEntryReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * pageTitle holds a Page object, not a string; search is nullable.
 */
class SimpleDetailsPageSelectedReport(val pageTitle: Page, val contentName: String, val search: SearchReport?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SimpleHomeViewEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SplashScreenEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SubscriptionPlanChangeSuccessReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SubscriptionSuccessEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class TvSettingsPageReport(val pageName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class VideoHubAllShowsPageEntryReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class VideoHubMainPageEntryReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/** The player's page view: the video's page name, series, the page it was opened from ([publication]), the search that found it. */
class VideoPageEntryReport(
    val pageName: String = "",
    val franchise: String? = null,
    val publication: String? = null,
    val mgid: String = "",
    val franchiseId: String? = null,
    val relatedTrayNav: String? = null,
    val searchReport: SearchReport? = null,
    val navId: String? = null,
) : Report {
    /**
     * All eight parameters have defaults and several neighbouring ones are String?, so named
     * arguments are the way to call it: VideoPageEntryReport(mgid = "m1") leaves pageName blank
     * and franchise, publication, franchiseId, relatedTrayNav, searchReport and navId null.
     */
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class WatchlistEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * The page name comes from the caller rather than being fixed in the class, so this one type can
 * report different welcome pages.
 */
class WelcomeScreenEnteredReport(val pageName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * The winback steps and outcomes are separate classes rather than one class with a field, so each
 * reaches its own tracker overload and a tracker can handle some of them while ignoring the rest.
 */
class WinbackEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class WinbackPurchaseFailedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class WinbackPurchaseSuccesfulReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class WinbackSkipForNowSelectedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class WinbackSubscribeClickedActionReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class WinbackSubscribeSelectedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
