/*
 * Declares the report classes that screens and the player hand to Tracker.report, which passes
 * each one to every registered BaseTracker through its track method. Each class's track body calls
 * tracker.report(this) with this typed as that class, so the overload for that class is chosen at
 * compile time. Most classes hold no data and only mark that something happened. The others keep
 * their values in read-only properties fixed at construction. Reports that describe a page, such
 * as AppTriggeredErrorReport and NavigationClickedReport, take EdenPageDataContract, so either a
 * PageViewReport or an EdenPageData can be passed.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.pageinfo.TitleBasedPageInfo
import com.quadafen.playplex.reporting.tracker.BaseTracker
import org.threeten.bp.Instant

/*
 * App, navigation, search, account and player reports. Each report hands itself to the
 * tracker overload for its own type (double dispatch), so a tracker that does not handle a type
 * ignores it (BaseTracker gives every overload an empty body).
 */

class AbTestNotificationReport(val screenName: String, val experimentData: Map<String, String>?) : Report {
    /**
     * Kotlin picks the report overload from the static type of this, which here is
     * AbTestNotificationReport, at compile time. That is why every class below repeats the same
     * one-line body instead of sharing it: a body inherited from a common base class would be
     * resolved against the base type and reach a different overload.
     */
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AccountCreationSuccessReport(val pageName: String, val pageType: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AdjustReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AlertReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AppHeartbeatEventReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AppOpenedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AppTrackingReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * The page is typed as EdenPageDataContract rather than PageViewReport, so either a PageViewReport
 * or an EdenPageData built from a known view path fits; the report stores the reference it is
 * given.
 */
class AppTriggeredErrorReport(val pageViewReport: EdenPageDataContract, val errorType: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AuthCheckError : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AuthRoadBlockGetStartedClickReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AuthRoadblockPropCardDisplayedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * productId is nullable, so a click is still reported when no plan id is at hand.
 */
class AuthSubscriptionLinkClickReport(val productId: String?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class AuthSubscriptionStartReport(val pageInfo: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class BeganD2CFlowReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class BrandClickReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class CategoryGridHubItemSelectReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class CharacterNavigationItemClickReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ChromecastConnectErrorReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ChromecastConnectionReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ChromecastSelectRouteReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ClipsEpisodeTabChangeReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ClosedCaptionesReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * Both titles and the page kind are stored as given; nothing here checks them for being empty.
 */
class CollectionItemClickReport(val page: Page, val itemTitle: String, val collectionTitle: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class CompliantSearchReport(val searchTerm: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ConfigurationObtainedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ContactSupportReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ContentGridHubItemSelectReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class CountryCheckCallReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class CountrySpecificReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class D2CFlowErrorReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class DeeplinkReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class DetailsOnBackPressedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class DeviceDisplayChangedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class DeviceInfoReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * parameters defaults to an empty map, so a generic action with no extra fields needs only its
 * name. The map is stored as passed, without a copy, so changes a caller makes to a mutable map it
 * passed show in what trackers read later.
 */
class EdenGenericActionReport(val actionName: String, val parameters: Map<String, String> = emptyMap()) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class EditorialCardClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class EmptyApiEndpointUrlReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class EpisodeSelectedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class FeaturedCarouselNotShownReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class FullscreenToggleReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class GameHeartbeatReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class HomeItemSelectReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class HomePageViewReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class LogoutError : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class LogoutReport(val mvpdName: String?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ManageWatchlistItemSelectReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MaxStreamsReachedDisplayedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MaxStreamsReachedOkClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MediaTokenFetchErrorReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ModuleImpressionReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MultichannelSelectorChannelClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MultichannelSelectorShownReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MvpdActivateReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * Unlike MvpdAuthStartReport, whose provider code is required, both provider fields here may be
 * null.
 */
class MvpdAuthCompleteReport(val customerAuthEnabled: Boolean, val mvpdCode: String?, val mvpdName: String?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * The provider code is a non-null String here, so this report can only be built once a code is
 * known.
 */
class MvpdAuthStartReport(val customerAuthEnabled: Boolean, val authenticatedMvpdCode: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MvpdListFetchErrorReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MvpdLoginErrorReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MvpdPickReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MvpdReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class MvpdSearchReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * Only elementRef is required: pageView may be null, and metadata and destinationPageView default
 * to null. A carousel card click, for instance, pairs UiElement.NavigationCarousel(mgid,
 * collection) with CarouselMetadata(relativePosition, absolutePosition); a menu button pairs
 * UiElement.NavigationItem(itemClicked = "back") with no metadata.
 */
class NavigationClickedReport(val pageView: EdenPageDataContract?, val elementRef: UiElement, val metadata: Metadata? = null, val destinationPageView: EdenPageDataContract? = null) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class NavigationItemSelectReport(val context: String, val action: String, val destination: String, val section: String?, val buttonId: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class NavigationScrollFinishedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerAudioTrackSelectedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerBufferingEndedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerBufferingStartedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerContinueWatchingClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerDidLoadContentReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerFastForwardClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerOnBackPressedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerPictureInPictureToggledReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerPlaybackEndedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerPlaybackPausedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerPlaybackStartedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * The playhead here is in milliseconds as a Long, while PlayerStopReport, VideoSeekEventReport and
 * VideoLoadedReport carry whole seconds as an Int. So 90500 here stands for the same point as 90
 * there, once divided by 1000 and truncated.
 */
class PlayerPlayheadPositionUpdatedReport(val playheadPositionMillis: Long) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerRewindClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerScrubberBarClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerSeekStartedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerSubtitlesTrackSelectedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/** The player screen loaded a video: its [mgid], [title] and the show it belongs to ([programName]). */
class PlayerViewModelDidLoadVideoItemReport(
    val mgid: String = "",
    val title: String? = null,
    val programName: String? = null,
) : Report {
    /**
     * All three properties have defaults, so the report can be built with only the values at hand;
     * title and programName stay null when not given.
     */
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * An object, not a class: the same single instance is reported each time, and it carries no data,
 * so every occurrence looks the same to a tracker.
 */
object PlayerWindowBackgroundedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlutoCardClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class QuickAccessButtonClickReport(val page: Page, val accessAction: String, val title: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class RecommendationItemClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class RegistrationSubmittedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class RestoreSubscriptionReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * The grid position and the query travel together, so a tracker can tie the clicked result to the
 * search that listed it.
 */
class SearchClickThroughReport(val rowColumn: Pair<Int, Int>, val query: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SearchDefaultClickThroughReport(val showTitle: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SearchFilterSelectedReport(val filterName: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * Every flag is stored as given and none is derived from another, so the caller decides, for
 * example, hasResults from its own result list. contentItems is not checked against hasResults.
 * searchWithinPage defaults to false and contentItems to an empty list, so a call site can omit
 * both.
 */
class SearchReport(
    val searchType: String,
    val feedType: String,
    val query: String,
    val isKeyboardSearch: Boolean,
    val hasResults: Boolean,
    val isVoiceSearch: Boolean,
    val isSuggestion: Boolean,
    val isApiSearch: Boolean,
    val isRecentSearch: Boolean,
    val lastNavPage: Boolean,
    val searchWithinPage: Boolean = false,
    val contentItems: List<String> = emptyList()
) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SearchScreenEnteredReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SearchScreenSelectedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SeasonSelectedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SeeAllClickReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * entityType is the universal item model's EntityType, not the older model's type that CoreModel
 * returns, so a caller needs the universal type here. row and column are stored as given, with no
 * base or range enforced.
 */
class SeriesDetailsContentClickedReport(
    val seriesTitle: String,
    val itemTitle: String,
    val entityType: EntityType,
    val page: Page,
    val row: Int,
    val column: Int
) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ShareButtonClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SignUpStartedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * Both pages are Page values, so a switch from the episodes tab to the extras tab is reported as
 * clickedPage EXTRAS and currentPage EPISODES, along with the details item's title.
 */
class SimpleDetailsTabClickedReport(val clickedPage: Page, val currentPage: Page, val title: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SimpleSeasonSelectedReport(val page: Page, val seasonNum: Int) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class StillWatchingReport(val trigger: String, val videoTitle: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SubscriptionRestorationSuccessReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * All three fields may be null, so a purchase is still reported when some of them are unknown.
 * startDate is a threetenbp Instant, a point in time with no zone.
 */
class SubscriptionSuccessReport(val productId: String?, val isFreeTrial: Boolean?, val startDate: Instant?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ToggleFullScreenReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class TopazErrorReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class TvPrivacyButtonClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class TveActivationErrorReport(val errorCode: String?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class UnsupportedCountryReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class UpNextOverlayDismissedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class UpNextOverlayDisplayedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class UpSellPromoButtonReport(val deeplink: String?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class UpSellReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * authDays is a Long count; the provider name may be null while the other two values are always
 * given.
 */
class UserAuthCheckReport(val authDays: Long, val isAuthenticated: Boolean, val mvpdName: String?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class UserConsentsChangedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class UserInputTriggeredErrorReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class VideoAdCompletedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class VideoAdsPodCompletedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class VideoContinuesPlaybackReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class VideoFinishedReport(val mgid: String, val durationInSeconds: Int, val isFullEpisode: Boolean) : Report {
    /**
     * An alias read through a getter, so isEpisode and isFullEpisode always hold the same value
     * and trackers may read either name.
     */
    val isEpisode: Boolean get() = isFullEpisode

    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * Takes the page info itself rather than its parts, so a SeriesBasedPageInfo brings its page kind
 * and title together. season may be null; tabName and tabPosition may not.
 */
class VideoHubDetailsPageEntryReport(val pageInfo: TitleBasedPageInfo, val tabName: String, val tabPosition: Int, val season: Int?) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * The playhead is whole seconds as an Int, matching PlayerStopReport and VideoSeekEventReport; cdn
 * may be null, and the other five values are required.
 */
class VideoLoadedReport(val mgid: String, val playheadInSeconds: Int, val isFullEpisode: Boolean, val hasServerSideAds: Boolean, val hasThumbnails: Boolean, val cdn: String?) : Report {
    /**
     * The same alias as VideoFinishedReport.isEpisode: a getter over isFullEpisode, not a
     * separately stored flag.
     */
    val isEpisode: Boolean get() = isFullEpisode

    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class VideoSeekEventReport(val mgid: String, val playheadInSeconds: Int) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ViewAllMvpdsClickedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class ViewOrientationChangedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)

    /**
     * Declared inside the report, but the report holds no Orientation: a
     * ViewOrientationChangedReport carries no field saying which way the view turned.
     */
    enum class Orientation { LANDSCAPE, PORTRAIT }
}

/**
 * Only elapsedTime and pageViewReport have defaults, and both stay null when omitted. A given
 * pageViewReport describes a page as up to four view-path levels plus an optional mgid.
 */
class VoiceCommandReport(
    val activityName: String,
    val activityPageName: String,
    val videoFranchise: String?,
    val videoTitle: String?,
    val voiceSource: String,
    val elapsedTime: Long? = null,
    val pageViewReport: PageViewReport? = null
) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class WebReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class WelcomeGetStartedClickReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
