/*
 * Sends each analytics report to one of two destinations, picked by the report's type, and
 * implements the same tracker interface as the tracker it wraps. Seventeen report types are first
 * converted by the injected TV report builder, and the converted value goes to the bento
 * controller. Every other report type is handed unchanged to the wrapped main tracker, which
 * receives the call for the same parameter type. The route is fixed per overload when the code is
 * compiled, with no runtime checks, flags or stored state beyond the three injected collaborators.
 * Flushing through submitPending reaches only the wrapped tracker.
 */
package com.ralleria.android.neutron.bento.tv.internal.tracker

import com.ralleria.android.neutron.bento.tv.internal.reportbuilders.TvNeutronBentoReportBuilder
import com.ralleria.android.neutron.modulesapi.bento.tracker.NeutronBentoTracker
import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.SubscriptionChangePlanReport
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.bento.BentoController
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
import com.quadafen.playplex.reporting.reports.PlayerSubtitlesTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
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
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullyRemovedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import com.quadafen.playplex.reporting.reports.action.OnSaveProfileClickedReport
import com.quadafen.playplex.reporting.reports.action.PrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.SubscriptionCTAButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.UserDetailsReport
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
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentViewChangeReport
import com.quadafen.playplex.reporting.reports.page.CreateAccountReport
import com.quadafen.playplex.reporting.reports.page.DeviceConcurrencyEnteredReport
import com.quadafen.playplex.reporting.reports.page.ErrorPageAccountReport
import com.quadafen.playplex.reporting.reports.page.ErrorReport
import com.quadafen.playplex.reporting.reports.page.ForgotPasswordReport
import com.quadafen.playplex.reporting.reports.page.GamePageEntryReport
import com.quadafen.playplex.reporting.reports.page.GrownupsSectionScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.HighlightOverlayReport
import com.quadafen.playplex.reporting.reports.page.MvpdSearchPageViewReport
import com.quadafen.playplex.reporting.reports.page.PrivacyHubPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyMenuPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport
import com.quadafen.playplex.reporting.reports.page.ProfileSelectorReport
import com.quadafen.playplex.reporting.reports.page.SeeAllEnteredReport
import com.quadafen.playplex.reporting.reports.page.SeriesDetailPageReport
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.SimpleDetailsPageSelectedReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.page.SplashScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionPlanChangeSuccessReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionSuccessEnteredReport
import com.quadafen.playplex.reporting.reports.page.TvSettingsPageReport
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
import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport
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

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Built by constructor injection, with one shared instance per injection scope because of
 * Singleton. All three fields are read-only and set once, and the class holds no mutable state of
 * its own, so calls do not affect each other here. mainTracker must be a different
 * NeutronBentoTracker object than this one: every delegating overload calls the same overload on
 * mainTracker, so passing this instance in would make each such call recurse until the stack
 * overflows.
 */
@Singleton
class TvNeutronBentoTrackerImpl @Inject constructor(
    private val tvNeutronBentoReportBuilder: TvNeutronBentoReportBuilder,
    private val mainTracker: NeutronBentoTracker,
    private val bentoController: BentoController
) : NeutronBentoTracker {

    /**
     * First of the builder-routed overloads. The report is converted by
     * tvNeutronBentoReportBuilder, and only the converted value reaches bentoController, so
     * mainTracker never sees a CompliantSearchReport. SearchReport, further down, takes the
     * delegating path instead, so check which destination is expected before moving either one.
     */
    override fun report(report: CompliantSearchReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(report))
    }

    /**
     * Trace of one call: report(seriesDetailPageReport) first runs
     * buildReport(seriesDetailPageReport), then passes its result to bentoController.report. A
     * later submitPending() reaches mainTracker alone. SeriesDetailsContentClickedReport and
     * SeriesTitleContainingReport look related by name but are forwarded to mainTracker rather
     * than built here.
     */
    override fun report(report: SeriesDetailPageReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(report))
    }

    /**
     * The order is set by argument evaluation: buildReport finishes before bentoController.report
     * is entered. If building throws, the exception reaches the caller and nothing is sent.
     * AccountSignOutButtonClickedReport and AccountSignOutSuccessReport are delegated to
     * mainTracker, so the sign-out events split across both destinations.
     */
    override fun report(accountSignOutEnteredReport: AccountSignOutEnteredReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(accountSignOutEnteredReport))
    }

    /**
     * The account settings screen entry uses the builder path. SettingsPageEntryReport and
     * TvSettingsPageReport are forwarded untouched to mainTracker, so changing how one settings
     * screen is reported does not move the others.
     */
    override fun report(accountSettingsScreenEnteredReport: AccountSettingsScreenEnteredReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(accountSettingsScreenEnteredReport))
    }

    /**
     * AccountChangeEmailReport and AccountChangePasswordReport both go through the builder.
     * AccountChangeUserDetailsReport, lower down, is delegated to mainTracker, so these three
     * account-change reports are not handled alike.
     */
    override fun report(accountChangeEmailReport: AccountChangeEmailReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(accountChangeEmailReport))
    }

    override fun report(accountChangePasswordReport: AccountChangePasswordReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(accountChangePasswordReport))
    }

    /**
     * A verification-email report is built and sent to bentoController, while
     * AccountVerifySubscriptionEnteredReport is delegated. No state links the two calls, so each
     * is reported whether or not the other ever happened.
     */
    override fun report(accountVerificationEmailSentReport: AccountVerificationEmailSentReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(accountVerificationEmailSentReport))
    }

    /**
     * AccountResetPasswordReport is converted by the builder. AccountResetPassPageViewReport and
     * ForgotPasswordReport are passed to mainTracker as they are.
     */
    override fun report(accountResetPasswordReport: AccountResetPasswordReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(accountResetPasswordReport))
    }

    /**
     * Of the account subscription reports, only the purchase goes through the builder.
     * AccountSubscriptionEnteredReport and AccountSubscriptionCreatedSuccessReport follow the
     * delegating path.
     */
    override fun report(accountSubscriptionPurchaseReport: AccountSubscriptionPurchaseReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(accountSubscriptionPurchaseReport))
    }

    /**
     * Callers that use named arguments against this class type must use errorPageReport as the
     * name; the behaviour is the same as the other builder overloads. AccountErrorReport and the
     * general ErrorReport are sent to mainTracker, not through this conversion.
     */
    override fun report(errorPageReport: ErrorPageAccountReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(errorPageReport))
    }

    /**
     * SearchFilterSelectedReport and SearchClickThroughReport are built for bentoController.
     * SearchDefaultClickThroughReport, SearchResultsReport and SearchSubmittedReport are
     * delegated, so a single search session can emit events to both destinations.
     */
    override fun report(report: SearchFilterSelectedReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(report))
    }

    override fun report(report: SearchClickThroughReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(report))
    }

    /**
     * Activation is the only report with Mvpd in its name that goes through the builder.
     * MvpdAuthStartReport, MvpdAuthCompleteReport, MvpdPickReport, MvpdSearchReport and the Mvpd
     * error reports all go to mainTracker.
     */
    override fun report(report: MvpdActivateReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(report))
    }

    /**
     * Errors take different routes by type. TveActivationErrorReport is converted here, while
     * MvpdLoginErrorReport, MvpdListFetchErrorReport, AppTriggeredErrorReport and the other error
     * reports are delegated unchanged.
     */
    override fun report(report: TveActivationErrorReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(report))
    }

    /**
     * This class does no filtering or deduplication, so two identical voice-command reports
     * produce two builder calls and two bentoController calls.
     */
    override fun report(report: VoiceCommandReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(report))
    }

    /**
     * AllShowsTvPageEntryReport is built here. The other page-entry reports, such as
     * GamePageEntryReport, VideoPageEntryReport and SettingsPageEntryReport, are delegated.
     */
    override fun report(report: AllShowsTvPageEntryReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(report))
    }

    /**
     * Last builder-routed overload. PrivacyButtonClickedReport, which has the same name without
     * the Tv prefix, is forwarded to mainTracker, as are the privacy hub, menu and page entered
     * reports.
     */
    override fun report(report: TvPrivacyButtonClickedReport) {
        bentoController.report(tvNeutronBentoReportBuilder.buildReport(report))
    }

    /**
     * From here down to submitPending, every overload forwards its argument unchanged to
     * mainTracker, calling mainTracker's overload for the same parameter type; the builder and
     * bentoController are never touched. Nothing is caught, so an exception thrown by mainTracker
     * propagates straight to the caller.
     */
    override fun report(report: DetailsWatchlistReport) {
        mainTracker.report(report)
    }

    /**
     * This report and the two watchlist reports around it come from the top-level reporting
     * package rather than reports.*, yet they share the same plain delegating path.
     * SubscriptionPlanChangeSuccessReport, also about plan changes, is delegated too.
     */
    override fun report(subscriptionChangePlanReport: SubscriptionChangePlanReport) {
        mainTracker.report(subscriptionChangePlanReport)
    }

    override fun report(report: WatchlistReport) {
        mainTracker.report(report)
    }

    override fun report(report: AbTestNotificationReport) {
        mainTracker.report(report)
    }

    override fun report(accountCreationSuccessReport: AccountCreationSuccessReport) {
        mainTracker.report(accountCreationSuccessReport)
    }

    /**
     * This class adds no handling of its own for this report; whatever mainTracker does with it is
     * the only processing it gets.
     */
    override fun report(report: AdjustReport) {
        mainTracker.report(report)
    }

    override fun report(report: AlertReport) {
        mainTracker.report(report)
    }

    /**
     * No throttling or batching happens here: each heartbeat call produces exactly one mainTracker
     * call, however often heartbeats arrive.
     */
    override fun report(report: AppHeartbeatEventReport) {
        mainTracker.report(report)
    }

    /**
     * Nothing is queued in this class, so delegated reports reach mainTracker synchronously, in
     * the order and on the thread on which they arrive here.
     */
    override fun report(report: AppOpenedReport) {
        mainTracker.report(report)
    }

    override fun report(report: AppTrackingReport) {
        mainTracker.report(report)
    }

    override fun report(report: AppTriggeredErrorReport) {
        mainTracker.report(report)
    }

    /**
     * Unlike the TVE activation error above, authorization-check errors are not converted by the
     * builder; mainTracker gets the original object.
     */
    override fun report(report: AuthCheckError) {
        mainTracker.report(report)
    }

    /**
     * The roadblock click, the prop-card display and the auth subscription link and start reports
     * are all delegated; none of the auth roadblock flow goes to bentoController from this class.
     */
    override fun report(report: AuthRoadBlockGetStartedClickReport) {
        mainTracker.report(report)
    }

    override fun report(report: AuthRoadblockPropCardDisplayedReport) {
        mainTracker.report(report)
    }

    override fun report(report: AuthSubscriptionLinkClickReport) {
        mainTracker.report(report)
    }

    override fun report(report: AuthSubscriptionStartReport) {
        mainTracker.report(report)
    }

    override fun report(report: BeganD2CFlowReport) {
        mainTracker.report(report)
    }

    override fun report(report: BrandClickReport) {
        mainTracker.report(report)
    }

    override fun report(report: CategoryGridHubItemSelectReport) {
        mainTracker.report(report)
    }

    override fun report(report: CharacterNavigationItemClickReport) {
        mainTracker.report(report)
    }

    /**
     * All three Chromecast reports are delegated, and this tracker has no separate handling for
     * casting events.
     */
    override fun report(report: ChromecastConnectErrorReport) {
        mainTracker.report(report)
    }

    override fun report(report: ChromecastConnectionReport) {
        mainTracker.report(report)
    }

    override fun report(report: ChromecastSelectRouteReport) {
        mainTracker.report(report)
    }

    override fun report(report: ClipsEpisodeTabChangeReport) {
        mainTracker.report(report)
    }

    override fun report(report: ClosedCaptionesReport) {
        mainTracker.report(report)
    }

    override fun report(report: CollectionItemClickReport) {
        mainTracker.report(report)
    }

    override fun report(report: ConfigurationObtainedReport) {
        mainTracker.report(report)
    }

    override fun report(report: ContactSupportReport) {
        mainTracker.report(report)
    }

    override fun report(report: ContentGridHubItemSelectReport) {
        mainTracker.report(report)
    }

    override fun report(report: CountryCheckCallReport) {
        mainTracker.report(report)
    }

    override fun report(report: CountrySpecificReport) {
        mainTracker.report(report)
    }

    override fun report(report: D2CFlowErrorReport) {
        mainTracker.report(report)
    }

    /**
     * Deeplink reports pass straight through. Any parsing or validation of the link is outside
     * this class.
     */
    override fun report(report: DeeplinkReport) {
        mainTracker.report(report)
    }

    override fun report(report: DetailsOnBackPressedReport) {
        mainTracker.report(report)
    }

    override fun report(report: DeviceDisplayChangedReport) {
        mainTracker.report(report)
    }

    override fun report(report: DeviceInfoReport) {
        mainTracker.report(report)
    }

    override fun report(report: EdenGenericActionReport) {
        mainTracker.report(report)
    }

    override fun report(report: EditorialCardClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: EmptyApiEndpointUrlReport) {
        mainTracker.report(report)
    }

    override fun report(report: EpisodeSelectedReport) {
        mainTracker.report(report)
    }

    override fun report(report: FeaturedCarouselNotShownReport) {
        mainTracker.report(report)
    }

    override fun report(report: FullscreenToggleReport) {
        mainTracker.report(report)
    }

    override fun report(report: GameHeartbeatReport) {
        mainTracker.report(report)
    }

    /**
     * The home item selection and the home page view are forwarded to separate overloads on
     * mainTracker; neither is combined with or deduplicated against PageViewReport here.
     */
    override fun report(report: HomeItemSelectReport) {
        mainTracker.report(report)
    }

    override fun report(report: HomePageViewReport) {
        mainTracker.report(report)
    }

    override fun report(report: LogoutError) {
        mainTracker.report(report)
    }

    override fun report(report: LogoutReport) {
        mainTracker.report(report)
    }

    override fun report(report: ManageWatchlistItemSelectReport) {
        mainTracker.report(report)
    }

    override fun report(report: MaxStreamsReachedDisplayedReport) {
        mainTracker.report(report)
    }

    override fun report(report: MaxStreamsReachedOkClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: MediaTokenFetchErrorReport) {
        mainTracker.report(report)
    }

    override fun report(report: ModuleImpressionReport) {
        mainTracker.report(report)
    }

    override fun report(report: MultichannelSelectorChannelClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: MultichannelSelectorShownReport) {
        mainTracker.report(report)
    }

    /**
     * Auth start and auth complete are forwarded without being paired. This class keeps no record
     * of a started flow, so an unmatched start or complete is passed on as is.
     */
    override fun report(report: MvpdAuthCompleteReport) {
        mainTracker.report(report)
    }

    override fun report(report: MvpdAuthStartReport) {
        mainTracker.report(report)
    }

    override fun report(report: MvpdListFetchErrorReport) {
        mainTracker.report(report)
    }

    override fun report(report: MvpdLoginErrorReport) {
        mainTracker.report(report)
    }

    override fun report(report: MvpdPickReport) {
        mainTracker.report(report)
    }

    override fun report(report: MvpdReport) {
        mainTracker.report(report)
    }

    override fun report(report: MvpdSearchReport) {
        mainTracker.report(report)
    }

    override fun report(report: NavigationClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: NavigationItemSelectReport) {
        mainTracker.report(report)
    }

    override fun report(report: NavigationScrollFinishedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PageViewReport) {
        mainTracker.report(report)
    }

    /**
     * The player events, from audio track selection through buffering, seeking, playback state and
     * subtitles, are delegated one-for-one. No player report is converted by the builder in this
     * class.
     */
    override fun report(report: PlayerAudioTrackSelectedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerBufferingEndedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerBufferingStartedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerContinueWatchingClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerDidLoadContentReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerFastForwardClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerOnBackPressedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerPictureInPictureToggledReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerPlaybackEndedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerPlaybackPausedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerPlaybackStartedReport) {
        mainTracker.report(report)
    }

    /**
     * Playhead updates are forwarded on every call, with no sampling or minimum interval applied
     * here.
     */
    override fun report(report: PlayerPlayheadPositionUpdatedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerRewindClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerScrubberBarClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerSubtitlesTrackSelectedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerViewModelDidLoadVideoItemReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlutoCardClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: QuickAccessButtonClickReport) {
        mainTracker.report(report)
    }

    override fun report(report: RecommendationItemClickedReport) {
        mainTracker.report(report)
    }

    /**
     * Submitted and abandoned registrations, the latter further down, both go to mainTracker
     * independently; this class does not track whether a submission followed the start.
     */
    override fun report(report: RegistrationSubmittedReport) {
        mainTracker.report(report)
    }

    /**
     * The restore request and SubscriptionRestorationSuccessReport below are separate overloads,
     * both delegated with no link between them here.
     */
    override fun report(report: RestoreSubscriptionReport) {
        mainTracker.report(report)
    }

    override fun report(report: SearchDefaultClickThroughReport) {
        mainTracker.report(report)
    }

    override fun report(report: SearchReport) {
        mainTracker.report(report)
    }

    override fun report(report: SearchScreenEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(report: SearchScreenSelectedReport) {
        mainTracker.report(report)
    }

    override fun report(report: SeasonSelectedReport) {
        mainTracker.report(report)
    }

    override fun report(report: SeeAllClickReport) {
        mainTracker.report(report)
    }

    override fun report(report: SeriesDetailsContentClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: ShareButtonClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: SignUpStartedReport) {
        mainTracker.report(report)
    }

    override fun report(report: SimpleDetailsTabClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: SimpleSeasonSelectedReport) {
        mainTracker.report(report)
    }

    override fun report(report: StillWatchingReport) {
        mainTracker.report(report)
    }

    override fun report(subscriptionRestorationSuccessReport: SubscriptionRestorationSuccessReport) {
        mainTracker.report(subscriptionRestorationSuccessReport)
    }

    override fun report(report: SubscriptionSuccessReport) {
        mainTracker.report(report)
    }

    override fun report(report: ToggleFullScreenReport) {
        mainTracker.report(report)
    }

    override fun report(report: TopazErrorReport) {
        mainTracker.report(report)
    }

    override fun report(report: UnsupportedCountryReport) {
        mainTracker.report(report)
    }

    override fun report(report: UpNextOverlayDismissedReport) {
        mainTracker.report(report)
    }

    override fun report(report: UpNextOverlayDisplayedReport) {
        mainTracker.report(report)
    }

    override fun report(report: UpSellPromoButtonReport) {
        mainTracker.report(report)
    }

    override fun report(report: UpSellReport) {
        mainTracker.report(report)
    }

    override fun report(report: UserAuthCheckReport) {
        mainTracker.report(report)
    }

    /**
     * This class neither reads nor stores consent. The builder-routed overloads above send to
     * bentoController without consulting any consent report seen here.
     */
    override fun report(report: UserConsentsChangedReport) {
        mainTracker.report(report)
    }

    override fun report(report: UserInputTriggeredErrorReport) {
        mainTracker.report(report)
    }

    override fun report(report: VideoAdCompletedReport) {
        mainTracker.report(report)
    }

    override fun report(report: VideoAdsPodCompletedReport) {
        mainTracker.report(report)
    }

    override fun report(report: VideoContinuesPlaybackReport) {
        mainTracker.report(report)
    }

    override fun report(report: ViewAllMvpdsClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: ViewOrientationChangedReport) {
        mainTracker.report(report)
    }

    override fun report(report: WebReport) {
        mainTracker.report(report)
    }

    override fun report(report: WelcomeGetStartedClickReport) {
        mainTracker.report(report)
    }

    /**
     * The reports from the action package, from account buttons to profile actions and user
     * details, all take the delegating path.
     */
    override fun report(accountDetailsManageUrlReport: AccountDetailsManageUrlReport) {
        mainTracker.report(accountDetailsManageUrlReport)
    }

    override fun report(signInButtonClickedReport: AccountSignInButtonClickedReport) {
        mainTracker.report(signInButtonClickedReport)
    }

    override fun report(signOutButtonClickedReport: AccountSignOutButtonClickedReport) {
        mainTracker.report(signOutButtonClickedReport)
    }

    override fun report(accountSignOutSuccessReport: AccountSignOutSuccessReport) {
        mainTracker.report(accountSignOutSuccessReport)
    }

    override fun report(signUpButtonClickedReport: AccountSignUpButtonClickedReport) {
        mainTracker.report(signUpButtonClickedReport)
    }

    override fun report(report: CommonLinkReport) {
        mainTracker.report(report)
    }

    override fun report(report: DeviceConcurrencyRemoveReport) {
        mainTracker.report(report)
    }

    /**
     * Profile selection, save click, save success and removal success are forwarded separately,
     * and this class keeps no record of the current profile.
     */
    override fun report(report: OnProfileSelectedReport) {
        mainTracker.report(report)
    }

    override fun report(report: OnProfileSuccessfullyRemovedReport) {
        mainTracker.report(report)
    }

    override fun report(report: OnProfileSuccessfullySavedReport) {
        mainTracker.report(report)
    }

    override fun report(report: OnSaveProfileClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: PrivacyButtonClickedReport) {
        mainTracker.report(report)
    }

    override fun report(submitButtonClickedReport: SubmitButtonClickedReport) {
        mainTracker.report(submitButtonClickedReport)
    }

    override fun report(report: SubscriptionCTAButtonClickedReport) {
        mainTracker.report(report)
    }

    override fun report(report: UserDetailsReport) {
        mainTracker.report(report)
    }

    /**
     * Kotlin picks among these overloads by the argument's compile-time type. A report held in a
     * variable typed as SeriesTitleContainingReport lands here even if its runtime class has an
     * overload of its own.
     */
    override fun report(report: SeriesTitleContainingReport) {
        mainTracker.report(report)
    }

    override fun report(report: FAQReport) {
        mainTracker.report(report)
    }

    override fun report(report: IpHubPageReport) {
        mainTracker.report(report)
    }

    /**
     * GDPR and legal document reports are passed through unchanged; this class attaches no consent
     * or region data to them.
     */
    override fun report(report: GDPRReport) {
        mainTracker.report(report)
    }

    override fun report(report: LegalDocumentReport) {
        mainTracker.report(report)
    }

    /**
     * The reports from the page package are forwarded from here on, except those that appear among
     * the builder-routed overloads at the top. Adding a page report to the bento path means moving
     * its overload to the builder form, not adding a second call.
     */
    override fun report(accountChangeUserDetailsReport: AccountChangeUserDetailsReport) {
        mainTracker.report(accountChangeUserDetailsReport)
    }

    override fun report(accountConnectEnteredReport: AccountConnectEnteredReport) {
        mainTracker.report(accountConnectEnteredReport)
    }

    override fun report(accountCreationEnteredReport: AccountCreationEnteredReport) {
        mainTracker.report(accountCreationEnteredReport)
    }

    override fun report(accountDetailsEnteredReport: AccountDetailsEnteredReport) {
        mainTracker.report(accountDetailsEnteredReport)
    }

    override fun report(accountErrorReport: AccountErrorReport) {
        mainTracker.report(accountErrorReport)
    }

    override fun report(accountResetPassPageViewReport: AccountResetPassPageViewReport) {
        mainTracker.report(accountResetPassPageViewReport)
    }

    override fun report(accountSignInPageViewReport: AccountSignInPageViewReport) {
        mainTracker.report(accountSignInPageViewReport)
    }

    override fun report(accountSignInSuccessReport: AccountSignInSuccessReport) {
        mainTracker.report(accountSignInSuccessReport)
    }

    override fun report(accountSubscriptionCreatedSuccessReport: AccountSubscriptionCreatedSuccessReport) {
        mainTracker.report(accountSubscriptionCreatedSuccessReport)
    }

    override fun report(accountSubscriptionEnteredReport: AccountSubscriptionEnteredReport) {
        mainTracker.report(accountSubscriptionEnteredReport)
    }

    override fun report(accountVerifySubscriptionEnteredReport: AccountVerifySubscriptionEnteredReport) {
        mainTracker.report(accountVerifySubscriptionEnteredReport)
    }

    override fun report(report: AgeGateReport) {
        mainTracker.report(report)
    }

    override fun report(report: AuthRoadBlockEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(report: AuthScreenEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(report: BrandPageReport) {
        mainTracker.report(report)
    }

    override fun report(report: ContainerEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(report: ContentGridHubEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(report: ContentViewChangeReport) {
        mainTracker.report(report)
    }

    /**
     * Create-account, creation-entered and creation-success reports all go to mainTracker, so the
     * whole account-creation sequence stays on one destination.
     */
    override fun report(createAccountReport: CreateAccountReport) {
        mainTracker.report(createAccountReport)
    }

    override fun report(report: DeviceConcurrencyEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(report: ErrorReport) {
        mainTracker.report(report)
    }

    override fun report(forgotPasswordReport: ForgotPasswordReport) {
        mainTracker.report(forgotPasswordReport)
    }

    override fun report(report: GamePageEntryReport) {
        mainTracker.report(report)
    }

    override fun report(grownupsSectionScreenEnteredReport: GrownupsSectionScreenEnteredReport) {
        mainTracker.report(grownupsSectionScreenEnteredReport)
    }

    override fun report(report: HighlightOverlayReport) {
        mainTracker.report(report)
    }

    override fun report(report: MvpdSearchPageViewReport) {
        mainTracker.report(report)
    }

    override fun report(report: PrivacyHubPageEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(report: PrivacyMenuPageEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(report: PrivacyPageEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(profileManagementPageViewReport: ProfileManagementPageViewReport) {
        mainTracker.report(profileManagementPageViewReport)
    }

    override fun report(report: ProfileSelectorReport) {
        mainTracker.report(report)
    }

    override fun report(report: SeeAllEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(report: SettingsPageEntryReport) {
        mainTracker.report(report)
    }

    override fun report(report: SimpleDetailsPageSelectedReport) {
        mainTracker.report(report)
    }

    override fun report(report: SimpleHomeViewEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(report: SplashScreenEnteredReport) {
        mainTracker.report(report)
    }

    /**
     * The parameter name is used only for named-argument calls against this class; the report is
     * forwarded unchanged like the others.
     */
    override fun report(manageSubscriptionTracker: SubscriptionPlanChangeSuccessReport) {
        mainTracker.report(manageSubscriptionTracker)
    }

    override fun report(subscriptionSuccessEnteredReport: SubscriptionSuccessEnteredReport) {
        mainTracker.report(subscriptionSuccessEnteredReport)
    }

    override fun report(report: TvSettingsPageReport) {
        mainTracker.report(report)
    }

    override fun report(report: VideoPageEntryReport) {
        mainTracker.report(report)
    }

    override fun report(report: WatchlistEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(welcomeScreenEnteredReport: WelcomeScreenEnteredReport) {
        mainTracker.report(welcomeScreenEnteredReport)
    }

    /**
     * All six winback reports, from entry through subscribe, skip and purchase outcome, are
     * delegated. Their order reaching mainTracker is the order in which callers report them.
     */
    override fun report(report: WinbackEnteredReport) {
        mainTracker.report(report)
    }

    override fun report(report: WinbackPurchaseFailedReport) {
        mainTracker.report(report)
    }

    override fun report(report: WinbackPurchaseSuccesfulReport) {
        mainTracker.report(report)
    }

    override fun report(report: WinbackSkipForNowSelectedReport) {
        mainTracker.report(report)
    }

    override fun report(report: WinbackSubscribeClickedActionReport) {
        mainTracker.report(report)
    }

    override fun report(report: WinbackSubscribeSelectedReport) {
        mainTracker.report(report)
    }

    /**
     * The player reports for Braze, Comscore and Eden each have their own overload, and
     * mainTracker receives each through its matching overload rather than one shared entry point.
     */
    override fun report(report: PlayerBrazeReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerComscoreReport) {
        mainTracker.report(report)
    }

    override fun report(report: PlayerEdenReport) {
        mainTracker.report(report)
    }

    /**
     * Only the nested heartbeat subtype is accepted here. The argument must have that static type
     * to select this overload, since a value typed as the outer VideoPlaybackEventReport does not
     * match it.
     */
    override fun report(report: VideoPlaybackEventReport.VideoHeartbeatEventReport) {
        mainTracker.report(report)
    }

    override fun report(report: RegistrationAbandonedReport) {
        mainTracker.report(report)
    }

    override fun report(report: SearchResultsReport) {
        mainTracker.report(report)
    }

    override fun report(report: SearchSubmittedReport) {
        mainTracker.report(report)
    }

    /**
     * Sign-in started, complete and abandoned are forwarded without this class checking that they
     * arrive in a sensible order or exactly once.
     */
    override fun report(report: SignInAbandonedReport) {
        mainTracker.report(report)
    }

    override fun report(report: SignInCompleteReport) {
        mainTracker.report(report)
    }

    override fun report(report: SignInStartedReport) {
        mainTracker.report(report)
    }

    /**
     * The report is passed as received; any start or end times inside it are not measured or
     * adjusted here.
     */
    override fun report(report: DurationReport) {
        mainTracker.report(report)
    }

    /**
     * The three in-player upsell reports are delegated, as are UpSellReport and
     * UpSellPromoButtonReport above.
     */
    override fun report(report: UpSellPlayerCTAReport) {
        mainTracker.report(report)
    }

    override fun report(report: UpSellPlayerDismissedReport) {
        mainTracker.report(report)
    }

    override fun report(report: UpSellPlayerDisplayedReport) {
        mainTracker.report(report)
    }

    /**
     * Only mainTracker is asked to submit pending reports; bentoController receives no call here.
     * Reports sent through the builder path are therefore not part of this flush, and whatever
     * bentoController does with them happens outside this call.
     */
    override fun submitPending() {
        mainTracker.submitPending()
    }
}
