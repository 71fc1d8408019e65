/*
 * Routes each report type to its own handler on a tracker, so a tracker can act on the types it
 * wants and let the rest reach one catch-all. A report's track method calls report(this) on the
 * tracker, and because this has the report's concrete static type there, Kotlin binds that call to
 * the matching overload at compile time. That overload's default body widens the argument to
 * Report and calls onReport, which is picked at run time, so the tracker's own onReport runs if it
 * has one. An implementation overrides a few typed overloads, onReport, or both, and calling
 * report with a value typed only as Report does not compile, because no overload takes Report, so
 * every report must arrive through its own track.
 */
package com.quadafen.playplex.reporting.tracker

import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.PlayerStopReport
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.SubscriptionChangePlanReport
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.reports.AbTestNotificationReport
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.AdjustReport
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.reports.AppHeartbeatEventReport
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.AppTrackingReport
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.AuthCheckError
import com.quadafen.playplex.reporting.reports.AuthRoadBlockGetStartedClickReport
import com.quadafen.playplex.reporting.reports.AuthRoadblockPropCardDisplayedReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionLinkClickReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionStartReport
import com.quadafen.playplex.reporting.reports.BeganD2CFlowReport
import com.quadafen.playplex.reporting.reports.BrandClickReport
import com.quadafen.playplex.reporting.reports.CategoryGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.CharacterNavigationItemClickReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectErrorReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport
import com.quadafen.playplex.reporting.reports.ChromecastSelectRouteReport
import com.quadafen.playplex.reporting.reports.ClipsEpisodeTabChangeReport
import com.quadafen.playplex.reporting.reports.ClosedCaptionesReport
import com.quadafen.playplex.reporting.reports.CollectionItemClickReport
import com.quadafen.playplex.reporting.reports.CompliantSearchReport
import com.quadafen.playplex.reporting.reports.ConfigurationObtainedReport
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.ContentGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import com.quadafen.playplex.reporting.reports.CountrySpecificReport
import com.quadafen.playplex.reporting.reports.D2CFlowErrorReport
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.quadafen.playplex.reporting.reports.DetailsOnBackPressedReport
import com.quadafen.playplex.reporting.reports.DeviceDisplayChangedReport
import com.quadafen.playplex.reporting.reports.DeviceInfoReport
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import com.quadafen.playplex.reporting.reports.EditorialCardClickedReport
import com.quadafen.playplex.reporting.reports.EmptyApiEndpointUrlReport
import com.quadafen.playplex.reporting.reports.EpisodeSelectedReport
import com.quadafen.playplex.reporting.reports.FeaturedCarouselNotShownReport
import com.quadafen.playplex.reporting.reports.FullscreenToggleReport
import com.quadafen.playplex.reporting.reports.GameHeartbeatReport
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.reports.LogoutError
import com.quadafen.playplex.reporting.reports.LogoutReport
import com.quadafen.playplex.reporting.reports.ManageWatchlistItemSelectReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedDisplayedReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedOkClickedReport
import com.quadafen.playplex.reporting.reports.MediaTokenFetchErrorReport
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorChannelClickedReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorShownReport
import com.quadafen.playplex.reporting.reports.MvpdActivateReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.MvpdListFetchErrorReport
import com.quadafen.playplex.reporting.reports.MvpdLoginErrorReport
import com.quadafen.playplex.reporting.reports.MvpdPickReport
import com.quadafen.playplex.reporting.reports.MvpdReport
import com.quadafen.playplex.reporting.reports.MvpdSearchReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.reporting.reports.NavigationScrollFinishedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.PlayerAudioTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerBufferingEndedReport
import com.quadafen.playplex.reporting.reports.PlayerBufferingStartedReport
import com.quadafen.playplex.reporting.reports.PlayerContinueWatchingClickedReport
import com.quadafen.playplex.reporting.reports.PlayerDidLoadContentReport
import com.quadafen.playplex.reporting.reports.PlayerFastForwardClickedReport
import com.quadafen.playplex.reporting.reports.PlayerOnBackPressedReport
import com.quadafen.playplex.reporting.reports.PlayerPictureInPictureToggledReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackEndedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackPausedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackStartedReport
import com.quadafen.playplex.reporting.reports.PlayerPlayheadPositionUpdatedReport
import com.quadafen.playplex.reporting.reports.PlayerRewindClickedReport
import com.quadafen.playplex.reporting.reports.PlayerScrubberBarClickedReport
import com.quadafen.playplex.reporting.reports.PlayerSeekStartedReport
import com.quadafen.playplex.reporting.reports.PlayerSubtitlesTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
import com.quadafen.playplex.reporting.reports.PlayerWindowBackgroundedReport
import com.quadafen.playplex.reporting.reports.PlutoCardClickedReport
import com.quadafen.playplex.reporting.reports.QuickAccessButtonClickReport
import com.quadafen.playplex.reporting.reports.RecommendationItemClickedReport
import com.quadafen.playplex.reporting.reports.RegistrationSubmittedReport
import com.quadafen.playplex.reporting.reports.RestoreSubscriptionReport
import com.quadafen.playplex.reporting.reports.SearchClickThroughReport
import com.quadafen.playplex.reporting.reports.SearchDefaultClickThroughReport
import com.quadafen.playplex.reporting.reports.SearchFilterSelectedReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport
import com.quadafen.playplex.reporting.reports.SearchScreenSelectedReport
import com.quadafen.playplex.reporting.reports.SeasonSelectedReport
import com.quadafen.playplex.reporting.reports.SeeAllClickReport
import com.quadafen.playplex.reporting.reports.SeriesDetailsContentClickedReport
import com.quadafen.playplex.reporting.reports.ShareButtonClickedReport
import com.quadafen.playplex.reporting.reports.SignUpStartedReport
import com.quadafen.playplex.reporting.reports.SimpleDetailsTabClickedReport
import com.quadafen.playplex.reporting.reports.SimpleSeasonSelectedReport
import com.quadafen.playplex.reporting.reports.StillWatchingReport
import com.quadafen.playplex.reporting.reports.SubscriptionRestorationSuccessReport
import com.quadafen.playplex.reporting.reports.SubscriptionSuccessReport
import com.quadafen.playplex.reporting.reports.ToggleFullScreenReport
import com.quadafen.playplex.reporting.reports.TopazErrorReport
import com.quadafen.playplex.reporting.reports.TvPrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.TveActivationErrorReport
import com.quadafen.playplex.reporting.reports.UnsupportedCountryReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDismissedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDisplayedReport
import com.quadafen.playplex.reporting.reports.UpSellPromoButtonReport
import com.quadafen.playplex.reporting.reports.UpSellReport
import com.quadafen.playplex.reporting.reports.UserAuthCheckReport
import com.quadafen.playplex.reporting.reports.UserConsentsChangedReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.VideoAdCompletedReport
import com.quadafen.playplex.reporting.reports.VideoAdsPodCompletedReport
import com.quadafen.playplex.reporting.reports.VideoContinuesPlaybackReport
import com.quadafen.playplex.reporting.reports.VideoFinishedReport
import com.quadafen.playplex.reporting.reports.VideoHubDetailsPageEntryReport
import com.quadafen.playplex.reporting.reports.VideoLoadedReport
import com.quadafen.playplex.reporting.reports.VideoSeekEventReport
import com.quadafen.playplex.reporting.reports.ViewAllMvpdsClickedReport
import com.quadafen.playplex.reporting.reports.ViewOrientationChangedReport
import com.quadafen.playplex.reporting.reports.VoiceCommandReport
import com.quadafen.playplex.reporting.reports.WebReport
import com.quadafen.playplex.reporting.reports.WelcomeGetStartedClickReport
import com.quadafen.playplex.reporting.reports.action.AccountDetailsManageUrlReport
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutSuccessReport
import com.quadafen.playplex.reporting.reports.action.AccountSignUpButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.CommonLinkReport
import com.quadafen.playplex.reporting.reports.action.DeviceConcurrencyRemoveReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSelectedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullyCreatedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullyRemovedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import com.quadafen.playplex.reporting.reports.action.OnSaveProfileClickedReport
import com.quadafen.playplex.reporting.reports.action.PrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.PromotedOverlayExitReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.SubscriptionCTAButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.UserDetailsReport
import com.quadafen.playplex.reporting.reports.ad.AdEndReport
import com.quadafen.playplex.reporting.reports.ad.AdPauseReport
import com.quadafen.playplex.reporting.reports.ad.AdPlayReport
import com.quadafen.playplex.reporting.reports.ad.AdStartReport
import com.quadafen.playplex.reporting.reports.base.SeriesTitleContainingReport
import com.quadafen.playplex.reporting.reports.help.FAQReport
import com.quadafen.playplex.reporting.reports.iphub.IpHubPageReport
import com.quadafen.playplex.reporting.reports.legal.GDPRReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeEmailReport
import com.quadafen.playplex.reporting.reports.page.AccountChangePasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeUserDetailsReport
import com.quadafen.playplex.reporting.reports.page.AccountConnectEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountDetailsEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountErrorReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPassPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountSettingsScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSignOutEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionCreatedSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionPurchaseReport
import com.quadafen.playplex.reporting.reports.page.AccountVerificationEmailSentReport
import com.quadafen.playplex.reporting.reports.page.AccountVerifySubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.AgeGateReport
import com.quadafen.playplex.reporting.reports.page.AllShowsTvPageEntryReport
import com.quadafen.playplex.reporting.reports.page.AuthRoadBlockEnteredReport
import com.quadafen.playplex.reporting.reports.page.AuthScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.BrandPageReport
import com.quadafen.playplex.reporting.reports.page.ContainerDetailPageEntryReport
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentViewChangeReport
import com.quadafen.playplex.reporting.reports.page.CreateAccountReport
import com.quadafen.playplex.reporting.reports.page.CreateProfilePageViewReport
import com.quadafen.playplex.reporting.reports.page.DeviceConcurrencyEnteredReport
import com.quadafen.playplex.reporting.reports.page.ErrorPageAccountReport
import com.quadafen.playplex.reporting.reports.page.ErrorReport
import com.quadafen.playplex.reporting.reports.page.ForgotPasswordReport
import com.quadafen.playplex.reporting.reports.page.GamePageEntryReport
import com.quadafen.playplex.reporting.reports.page.GrownupsHomeEnteredReport
import com.quadafen.playplex.reporting.reports.page.GrownupsSectionScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.HighlightOverlayReport
import com.quadafen.playplex.reporting.reports.page.MvpdSearchPageViewReport
import com.quadafen.playplex.reporting.reports.page.PrivacyHubPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyMenuPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport
import com.quadafen.playplex.reporting.reports.page.ProfileSelectorReport
import com.quadafen.playplex.reporting.reports.page.PromotedOverlayEntryReport
import com.quadafen.playplex.reporting.reports.page.SeeAllEnteredReport
import com.quadafen.playplex.reporting.reports.page.SeriesDetailPageReport
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.SimpleDetailsPageSelectedReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.page.SplashScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionPlanChangeSuccessReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionSuccessEnteredReport
import com.quadafen.playplex.reporting.reports.page.TvSettingsPageReport
import com.quadafen.playplex.reporting.reports.page.VideoHubAllShowsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.VideoHubMainPageEntryReport
import com.quadafen.playplex.reporting.reports.page.VideoPageEntryReport
import com.quadafen.playplex.reporting.reports.page.WatchlistEnteredReport
import com.quadafen.playplex.reporting.reports.page.WelcomeScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseFailedReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseSuccesfulReport
import com.quadafen.playplex.reporting.reports.page.WinbackSkipForNowSelectedReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeClickedActionReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeSelectedReport
import com.quadafen.playplex.reporting.reports.player.braze.PlayerBrazeReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport
import com.quadafen.playplex.reporting.reports.registration.RegistrationAbandonedReport
import com.quadafen.playplex.reporting.reports.search.SearchResultsReport
import com.quadafen.playplex.reporting.reports.search.SearchSubmittedReport
import com.quadafen.playplex.reporting.reports.signin.SignInAbandonedReport
import com.quadafen.playplex.reporting.reports.signin.SignInCompleteReport
import com.quadafen.playplex.reporting.reports.signin.SignInStartedReport
import com.quadafen.playplex.reporting.reports.time.DurationReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerCTAReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDismissedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDisplayedReport
import com.quadafen.playplex.reporting.reports.video.VideoChapterEndReport
import com.quadafen.playplex.reporting.reports.video.VideoChapterStartReport

/**
 * A destination for reports. There is one overload per report type; an implementation overrides
 * the ones it sends on. Every overload it leaves alone hands the report to [onReport], which
 * ignores it unless overridden (a tracker that forwards every report overrides just that).
 * A report picks its overload itself (see Report.track).
 */
interface BaseTracker : PlaybackTracker {
    /**
     * Each overload's return type is inferred as Unit because onReport returns Unit, so an
     * override in an implementing class must also return Unit. Once a tracker overrides this
     * overload, AbTestNotificationReport no longer reaches onReport unless the override calls
     * onReport itself or calls super.report(report), which must be written super<BaseTracker> when
     * the class has more than one interface with this method.
     */
    fun report(report: AbTestNotificationReport) = onReport(report)
    /**
     * Each parameter type needs a distinct simple name here. Two imported classes that share a
     * simple name clash in Kotlin, so a second class with that name from another package would
     * need an import alias before it could get its own overload.
     */
    fun report(report: AccountChangeEmailReport) = onReport(report)
    fun report(report: AccountChangePasswordReport) = onReport(report)
    fun report(report: AccountChangeUserDetailsReport) = onReport(report)
    fun report(report: AccountConnectEnteredReport) = onReport(report)
    fun report(report: AccountCreationEnteredReport) = onReport(report)
    fun report(report: AccountCreationSuccessReport) = onReport(report)
    fun report(report: AccountDetailsEnteredReport) = onReport(report)
    /**
     * AccountDetailsManageUrlReport comes from the action subpackage while its neighbours come
     * from page. The list appears sorted by simple class name in character-code order, not by
     * package, so a new overload goes wherever its name falls.
     */
    fun report(report: AccountDetailsManageUrlReport) = onReport(report)
    fun report(report: AccountErrorReport) = onReport(report)
    fun report(report: AccountResetPassPageViewReport) = onReport(report)
    fun report(report: AccountResetPasswordReport) = onReport(report)
    fun report(report: AccountSettingsScreenEnteredReport) = onReport(report)
    fun report(report: AccountSignInButtonClickedReport) = onReport(report)
    fun report(report: AccountSignInPageViewReport) = onReport(report)
    fun report(report: AccountSignInSuccessReport) = onReport(report)
    fun report(report: AccountSignOutButtonClickedReport) = onReport(report)
    fun report(report: AccountSignOutEnteredReport) = onReport(report)
    fun report(report: AccountSignOutSuccessReport) = onReport(report)
    fun report(report: AccountSignUpButtonClickedReport) = onReport(report)
    fun report(report: AccountSubscriptionCreatedSuccessReport) = onReport(report)
    fun report(report: AccountSubscriptionEnteredReport) = onReport(report)
    fun report(report: AccountSubscriptionPurchaseReport) = onReport(report)
    fun report(report: AccountVerificationEmailSentReport) = onReport(report)
    fun report(report: AccountVerifySubscriptionEnteredReport) = onReport(report)
    /**
     * Uppercase letters sort before lowercase, which is why AdEndReport through AdStartReport come
     * before AdjustReport. The order has no effect on dispatch, since Kotlin picks an overload by
     * parameter type alone.
     */
    fun report(report: AdEndReport) = onReport(report)
    fun report(report: AdPauseReport) = onReport(report)
    fun report(report: AdPlayReport) = onReport(report)
    fun report(report: AdStartReport) = onReport(report)
    fun report(report: AdjustReport) = onReport(report)
    fun report(report: AgeGateReport) = onReport(report)
    fun report(report: AlertReport) = onReport(report)
    fun report(report: AllShowsTvPageEntryReport) = onReport(report)
    fun report(report: AppHeartbeatEventReport) = onReport(report)
    fun report(report: AppOpenedReport) = onReport(report)
    fun report(report: AppTrackingReport) = onReport(report)
    fun report(report: AppTriggeredErrorReport) = onReport(report)
    /**
     * AuthCheckError lacks the Report suffix, yet it is passed to onReport, which takes a Report.
     * This line therefore compiles only while AuthCheckError is a Report subtype, and the same
     * requirement holds for every parameter type in the list, LogoutError included.
     */
    fun report(report: AuthCheckError) = onReport(report)
    fun report(report: AuthRoadBlockEnteredReport) = onReport(report)
    fun report(report: AuthRoadBlockGetStartedClickReport) = onReport(report)
    fun report(report: AuthRoadblockPropCardDisplayedReport) = onReport(report)
    fun report(report: AuthScreenEnteredReport) = onReport(report)
    fun report(report: AuthSubscriptionLinkClickReport) = onReport(report)
    fun report(report: AuthSubscriptionStartReport) = onReport(report)
    fun report(report: BeganD2CFlowReport) = onReport(report)
    fun report(report: BrandClickReport) = onReport(report)
    fun report(report: BrandPageReport) = onReport(report)
    fun report(report: CategoryGridHubItemSelectReport) = onReport(report)
    fun report(report: CharacterNavigationItemClickReport) = onReport(report)
    /**
     * Kotlin interfaces cannot hold backing fields. Any state a tracker keeps across calls, for
     * example counting Chromecast connection reports against connect-error reports, has to live in
     * the implementing class.
     */
    fun report(report: ChromecastConnectErrorReport) = onReport(report)
    fun report(report: ChromecastConnectionReport) = onReport(report)
    fun report(report: ChromecastSelectRouteReport) = onReport(report)
    fun report(report: ClipsEpisodeTabChangeReport) = onReport(report)
    fun report(report: ClosedCaptionesReport) = onReport(report)
    fun report(report: CollectionItemClickReport) = onReport(report)
    /**
     * An override of this overload receives its argument typed as CommonLinkReport and can read
     * that class's members directly. onReport sees only Report and would need an is check or a
     * cast to reach the same members.
     */
    fun report(report: CommonLinkReport) = onReport(report)
    fun report(report: CompliantSearchReport) = onReport(report)
    fun report(report: ConfigurationObtainedReport) = onReport(report)
    fun report(report: ContactSupportReport) = onReport(report)
    fun report(report: ContainerDetailPageEntryReport) = onReport(report)
    fun report(report: ContainerEnteredReport) = onReport(report)
    fun report(report: ContentGridHubEnteredReport) = onReport(report)
    fun report(report: ContentGridHubItemSelectReport) = onReport(report)
    fun report(report: ContentViewChangeReport) = onReport(report)
    fun report(report: CountryCheckCallReport) = onReport(report)
    fun report(report: CountrySpecificReport) = onReport(report)
    /**
     * Removing an overload breaks the compile of the report class whose track calls it. The one
     * exception is when an overload for one of its supertypes remains, and then its reports
     * silently move to that overload instead.
     */
    fun report(report: CreateAccountReport) = onReport(report)
    fun report(report: CreateProfilePageViewReport) = onReport(report)
    fun report(report: D2CFlowErrorReport) = onReport(report)
    fun report(report: DeeplinkReport) = onReport(report)
    fun report(report: DetailsOnBackPressedReport) = onReport(report)
    /**
     * DetailsWatchlistReport is imported from the reporting package itself rather than a reports
     * subpackage, like PlayerStopReport, SubscriptionChangePlanReport and WatchlistReport. It
     * follows exactly the same route as the rest.
     */
    fun report(report: DetailsWatchlistReport) = onReport(report)
    fun report(report: DeviceConcurrencyEnteredReport) = onReport(report)
    fun report(report: DeviceConcurrencyRemoveReport) = onReport(report)
    fun report(report: DeviceDisplayChangedReport) = onReport(report)
    fun report(report: DeviceInfoReport) = onReport(report)
    /**
     * Worked trace: DurationReport().track(t) runs t.report(this) with this typed DurationReport,
     * so the compiler binds that call to this overload. Its body passes the report to onReport as
     * a Report. If t overrides onReport, that override runs; otherwise the empty default returns
     * Unit and nothing is sent.
     */
    fun report(report: DurationReport) = onReport(report)
    fun report(report: EdenGenericActionReport) = onReport(report)
    fun report(report: EditorialCardClickedReport) = onReport(report)
    fun report(report: EmptyApiEndpointUrlReport) = onReport(report)
    fun report(report: EpisodeSelectedReport) = onReport(report)
    fun report(report: ErrorPageAccountReport) = onReport(report)
    /**
     * ErrorReport and ErrorPageAccountReport are separate overloads. Overriding one leaves the
     * other on the onReport path, so a tracker that wants both must override both or test for them
     * in onReport.
     */
    fun report(report: ErrorReport) = onReport(report)
    fun report(report: FAQReport) = onReport(report)
    fun report(report: FeaturedCarouselNotShownReport) = onReport(report)
    fun report(report: ForgotPasswordReport) = onReport(report)
    fun report(report: FullscreenToggleReport) = onReport(report)
    fun report(report: GDPRReport) = onReport(report)
    fun report(report: GameHeartbeatReport) = onReport(report)
    fun report(report: GamePageEntryReport) = onReport(report)
    fun report(report: GrownupsHomeEnteredReport) = onReport(report)
    fun report(report: GrownupsSectionScreenEnteredReport) = onReport(report)
    fun report(report: HighlightOverlayReport) = onReport(report)
    fun report(report: HomeItemSelectReport) = onReport(report)
    /**
     * A tracker that overrides only onReport still gets HomePageViewReport here, typed as Report.
     * A tracker that overrides only this overload gets nothing for the unrelated PageViewReport or
     * SimpleHomeViewEnteredReport.
     */
    fun report(report: HomePageViewReport) = onReport(report)
    fun report(report: IpHubPageReport) = onReport(report)
    fun report(report: LegalDocumentReport) = onReport(report)
    fun report(report: LogoutError) = onReport(report)
    fun report(report: LogoutReport) = onReport(report)
    fun report(report: ManageWatchlistItemSelectReport) = onReport(report)
    /**
     * MaxStreamsReachedDisplayedReport and MaxStreamsReachedOkClickedReport arrive through
     * separate calls. Nothing in this interface requires the second to follow the first, so a
     * tracker that pairs them must cope with either one arriving alone.
     */
    fun report(report: MaxStreamsReachedDisplayedReport) = onReport(report)
    fun report(report: MaxStreamsReachedOkClickedReport) = onReport(report)
    fun report(report: MediaTokenFetchErrorReport) = onReport(report)
    fun report(report: ModuleImpressionReport) = onReport(report)
    fun report(report: MultichannelSelectorChannelClickedReport) = onReport(report)
    fun report(report: MultichannelSelectorShownReport) = onReport(report)
    fun report(report: MvpdActivateReport) = onReport(report)
    fun report(report: MvpdAuthCompleteReport) = onReport(report)
    fun report(report: MvpdAuthStartReport) = onReport(report)
    fun report(report: MvpdListFetchErrorReport) = onReport(report)
    fun report(report: MvpdLoginErrorReport) = onReport(report)
    fun report(report: MvpdPickReport) = onReport(report)
    /**
     * Suppose a Mvpd-prefixed type were a subclass of MvpdReport that inherits track rather than
     * declaring its own. Its reports would bind here, because inside an inherited track the static
     * type of this is the class that declares it.
     */
    fun report(report: MvpdReport) = onReport(report)
    fun report(report: MvpdSearchPageViewReport) = onReport(report)
    fun report(report: MvpdSearchReport) = onReport(report)
    fun report(report: NavigationClickedReport) = onReport(report)
    fun report(report: NavigationItemSelectReport) = onReport(report)
    fun report(report: NavigationScrollFinishedReport) = onReport(report)
    /**
     * The five reports whose names start with On come from the action subpackage. A tracker can
     * override all five and leave onReport empty, which sends only profile events and drops every
     * other type.
     */
    fun report(report: OnProfileSelectedReport) = onReport(report)
    fun report(report: OnProfileSuccessfullyCreatedReport) = onReport(report)
    fun report(report: OnProfileSuccessfullyRemovedReport) = onReport(report)
    fun report(report: OnProfileSuccessfullySavedReport) = onReport(report)
    fun report(report: OnSaveProfileClickedReport) = onReport(report)
    fun report(report: PageViewReport) = onReport(report)
    fun report(report: PlayerAudioTrackSelectedReport) = onReport(report)
    /**
     * PlayerBrazeReport, PlayerComscoreReport and PlayerEdenReport come from three separate player
     * subpackages. Overriding one gives no calls for the other two.
     */
    fun report(report: PlayerBrazeReport) = onReport(report)
    fun report(report: PlayerBufferingEndedReport) = onReport(report)
    fun report(report: PlayerBufferingStartedReport) = onReport(report)
    fun report(report: PlayerComscoreReport) = onReport(report)
    fun report(report: PlayerContinueWatchingClickedReport) = onReport(report)
    fun report(report: PlayerDidLoadContentReport) = onReport(report)
    fun report(report: PlayerEdenReport) = onReport(report)
    fun report(report: PlayerFastForwardClickedReport) = onReport(report)
    fun report(report: PlayerOnBackPressedReport) = onReport(report)
    fun report(report: PlayerPictureInPictureToggledReport) = onReport(report)
    /**
     * Each overload is a plain method call with no queue, so the playback start, pause and end
     * reports run on whatever thread calls track, before track returns. Any batching or deferral,
     * for instance until submitPending, belongs to the implementing tracker.
     */
    fun report(report: PlayerPlaybackEndedReport) = onReport(report)
    fun report(report: PlayerPlaybackPausedReport) = onReport(report)
    fun report(report: PlayerPlaybackStartedReport) = onReport(report)
    fun report(report: PlayerPlayheadPositionUpdatedReport) = onReport(report)
    fun report(report: PlayerRewindClickedReport) = onReport(report)
    fun report(report: PlayerScrubberBarClickedReport) = onReport(report)
    fun report(report: PlayerSeekStartedReport) = onReport(report)
    /**
     * BaseTracker also extends PlaybackTracker, so an implementation has to satisfy that interface
     * as well. None of these report overloads call into it.
     */
    fun report(report: PlayerStopReport) = onReport(report)
    fun report(report: PlayerSubtitlesTrackSelectedReport) = onReport(report)
    fun report(report: PlayerViewModelDidLoadVideoItemReport) = onReport(report)
    fun report(report: PlayerWindowBackgroundedReport) = onReport(report)
    fun report(report: PlutoCardClickedReport) = onReport(report)
    fun report(report: PrivacyButtonClickedReport) = onReport(report)
    fun report(report: PrivacyHubPageEnteredReport) = onReport(report)
    fun report(report: PrivacyMenuPageEnteredReport) = onReport(report)
    fun report(report: PrivacyPageEnteredReport) = onReport(report)
    fun report(report: ProfileManagementPageViewReport) = onReport(report)
    fun report(report: ProfileSelectorReport) = onReport(report)
    fun report(report: PromotedOverlayEntryReport) = onReport(report)
    fun report(report: PromotedOverlayExitReport) = onReport(report)
    fun report(report: QuickAccessButtonClickReport) = onReport(report)
    fun report(report: RecommendationItemClickedReport) = onReport(report)
    /**
     * RegistrationAbandonedReport comes from the registration subpackage, while
     * RegistrationSubmittedReport on the next line comes from the reports package. To handle both
     * registration outcomes, a tracker needs both overloads overridden or an onReport that checks
     * for each type.
     */
    fun report(report: RegistrationAbandonedReport) = onReport(report)
    fun report(report: RegistrationSubmittedReport) = onReport(report)
    fun report(report: RestoreSubscriptionReport) = onReport(report)
    fun report(report: SearchClickThroughReport) = onReport(report)
    fun report(report: SearchDefaultClickThroughReport) = onReport(report)
    fun report(report: SearchFilterSelectedReport) = onReport(report)
    fun report(report: SearchReport) = onReport(report)
    /**
     * SearchResultsReport and SearchSubmittedReport have no constructor properties. An override
     * for either learns only that the event happened, while SearchReport on the line above is a
     * separate type with its own overload.
     */
    fun report(report: SearchResultsReport) = onReport(report)
    fun report(report: SearchScreenEnteredReport) = onReport(report)
    fun report(report: SearchScreenSelectedReport) = onReport(report)
    fun report(report: SearchSubmittedReport) = onReport(report)
    fun report(report: SeasonSelectedReport) = onReport(report)
    fun report(report: SeeAllClickReport) = onReport(report)
    fun report(report: SeeAllEnteredReport) = onReport(report)
    fun report(report: SeriesDetailPageReport) = onReport(report)
    fun report(report: SeriesDetailsContentClickedReport) = onReport(report)
    /**
     * This parameter type comes from the base subpackage. A subclass that inherits track from it
     * still lands here, but a subclass that declares its own track with report(this) needs its own
     * overload or fails to compile.
     */
    fun report(report: SeriesTitleContainingReport) = onReport(report)
    fun report(report: SettingsPageEntryReport) = onReport(report)
    fun report(report: ShareButtonClickedReport) = onReport(report)
    /**
     * SignInAbandonedReport, SignInCompleteReport and SignInStartedReport each go to their own
     * overload, and the order a tracker sees them in is simply the order track was called. Nothing
     * here links a start to its completion or abandonment.
     */
    fun report(report: SignInAbandonedReport) = onReport(report)
    fun report(report: SignInCompleteReport) = onReport(report)
    fun report(report: SignInStartedReport) = onReport(report)
    fun report(report: SignUpStartedReport) = onReport(report)
    fun report(report: SimpleDetailsPageSelectedReport) = onReport(report)
    fun report(report: SimpleDetailsTabClickedReport) = onReport(report)
    fun report(report: SimpleHomeViewEnteredReport) = onReport(report)
    fun report(report: SimpleSeasonSelectedReport) = onReport(report)
    fun report(report: SplashScreenEnteredReport) = onReport(report)
    fun report(report: StillWatchingReport) = onReport(report)
    fun report(report: SubmitButtonClickedReport) = onReport(report)
    fun report(report: SubscriptionCTAButtonClickedReport) = onReport(report)
    /**
     * SubscriptionChangePlanReport and SubscriptionPlanChangeSuccessReport have similar names but
     * different parameter types. Each keeps the default route independently of the other.
     */
    fun report(report: SubscriptionChangePlanReport) = onReport(report)
    fun report(report: SubscriptionPlanChangeSuccessReport) = onReport(report)
    fun report(report: SubscriptionRestorationSuccessReport) = onReport(report)
    fun report(report: SubscriptionSuccessEnteredReport) = onReport(report)
    fun report(report: SubscriptionSuccessReport) = onReport(report)
    fun report(report: ToggleFullScreenReport) = onReport(report)
    fun report(report: TopazErrorReport) = onReport(report)
    fun report(report: TvPrivacyButtonClickedReport) = onReport(report)
    fun report(report: TvSettingsPageReport) = onReport(report)
    fun report(report: TveActivationErrorReport) = onReport(report)
    fun report(report: UnsupportedCountryReport) = onReport(report)
    fun report(report: UpNextOverlayDismissedReport) = onReport(report)
    fun report(report: UpNextOverlayDisplayedReport) = onReport(report)
    /**
     * The three UpSellPlayer reports carry no constructor data, so overriding them tells a tracker
     * only which of the three happened. UpSellPromoButtonReport and UpSellReport further down are
     * routed separately from them.
     */
    fun report(report: UpSellPlayerCTAReport) = onReport(report)
    fun report(report: UpSellPlayerDismissedReport) = onReport(report)
    fun report(report: UpSellPlayerDisplayedReport) = onReport(report)
    fun report(report: UpSellPromoButtonReport) = onReport(report)
    fun report(report: UpSellReport) = onReport(report)
    fun report(report: UserAuthCheckReport) = onReport(report)
    fun report(report: UserConsentsChangedReport) = onReport(report)
    fun report(report: UserDetailsReport) = onReport(report)
    fun report(report: UserInputTriggeredErrorReport) = onReport(report)
    fun report(report: VideoAdCompletedReport) = onReport(report)
    fun report(report: VideoAdsPodCompletedReport) = onReport(report)
    /**
     * VideoChapterEndReport holds chapterMgid, mgid and playheadInSeconds. An override here reads
     * all three with their declared types, with playheadInSeconds as an Int, while onReport would
     * have to cast first.
     */
    fun report(report: VideoChapterEndReport) = onReport(report)
    /**
     * Chapter start and end reports have the same three fields but separate overloads. A tracker
     * that measures a chapter, for example from playheadInSeconds 30 at start to 95 at end, a span
     * of 65, must override both and keep the start value in its own state.
     */
    fun report(report: VideoChapterStartReport) = onReport(report)
    fun report(report: VideoContinuesPlaybackReport) = onReport(report)
    fun report(report: VideoFinishedReport) = onReport(report)
    fun report(report: VideoHubAllShowsPageEntryReport) = onReport(report)
    fun report(report: VideoHubDetailsPageEntryReport) = onReport(report)
    fun report(report: VideoHubMainPageEntryReport) = onReport(report)
    fun report(report: VideoLoadedReport) = onReport(report)
    fun report(report: VideoPageEntryReport) = onReport(report)
    fun report(report: VideoSeekEventReport) = onReport(report)
    fun report(report: ViewAllMvpdsClickedReport) = onReport(report)
    fun report(report: ViewOrientationChangedReport) = onReport(report)
    fun report(report: VoiceCommandReport) = onReport(report)
    fun report(report: WatchlistEnteredReport) = onReport(report)
    /**
     * WatchlistReport, WatchlistEnteredReport, DetailsWatchlistReport and
     * ManageWatchlistItemSelectReport are four unrelated overloads. Overriding any one of them
     * covers only that exact type.
     */
    fun report(report: WatchlistReport) = onReport(report)
    fun report(report: WebReport) = onReport(report)
    fun report(report: WelcomeGetStartedClickReport) = onReport(report)
    fun report(report: WelcomeScreenEnteredReport) = onReport(report)
    /**
     * The six Winback reports sit together only because of sorting. Each keeps the onReport route
     * until a tracker overrides it.
     */
    fun report(report: WinbackEnteredReport) = onReport(report)
    fun report(report: WinbackPurchaseFailedReport) = onReport(report)
    fun report(report: WinbackPurchaseSuccesfulReport) = onReport(report)
    fun report(report: WinbackSkipForNowSelectedReport) = onReport(report)
    fun report(report: WinbackSubscribeClickedActionReport) = onReport(report)
    /**
     * A new report type needs a line added here with the same one-line body. Because the body is a
     * default, existing implementations keep compiling and send the new type to onReport until
     * they override it. A tracker that overrides only onReport currently receives all 236 types
     * listed here.
     */
    fun report(report: WinbackSubscribeSelectedReport) = onReport(report)

    /** Receives every report whose own overload is not overridden; ignores it by default. */
    fun onReport(report: Report) {}

    /** Sends what this tracker still holds back; nothing by default. */
    fun submitPending() {}
}
