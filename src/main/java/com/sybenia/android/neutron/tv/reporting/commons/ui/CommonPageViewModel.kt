/*
 * Turns a subclass's TypePageInfoConfig into one page-view report for the base PageViewViewModel
 * to emit. Each read of pageViewReport asks the subclass for its config. Two parallel when-blocks
 * then map the page type to a Report and a PageInfo, which are wrapped together with the config's
 * edenReport. Page types with no report mapping yield an empty stream instead of an item.
 * Subclasses supply only the config, while the lifecycle and reporter wiring comes from
 * PageViewViewModelProvider.
 */
package com.sybenia.android.neutron.tv.reporting.commons.ui

import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.quadafen.playplex.reporting.NoReportPage
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.AccountChangeEmailPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountChangePasswordPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountCreationPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountResetPasswordPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountSignInPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountSubscriptionPageInfo
import com.quadafen.playplex.reporting.pageinfo.AuthRoadBlockPageInfo
import com.quadafen.playplex.reporting.pageinfo.NoPageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.pageinfo.TvSettingsPageInfo
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.page.AccountChangeEmailReport
import com.quadafen.playplex.reporting.reports.page.AccountChangePasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountSettingsScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.WelcomeScreenEnteredReport

import io.reactivex.Observable

/**
 * Unpacks the provider into the three dependencies the base class expects, so subclasses inject a
 * single object.
 */
abstract class CommonPageViewModel(pageViewViewModelProvider: PageViewViewModelProvider) : PageViewViewModel(
    pageViewViewModelProvider.applicationLifecycle,
    pageViewViewModelProvider.onStartStopLifecycleDetector,
    pageViewViewModelProvider.pageViewReporter,
) {

    /**
     * Called up to four times per pageViewReport read, so returning the same config each time
     * keeps the report and page info describing the same page.
     */
    abstract fun getTypePageInfoConfig(): TypePageInfoConfig

    /**
     * A getter, so a fresh Observable is built on every access and it emits at most one item
     * before completing. Only the report is checked, so a type with a report but NoPageInfo still
     * passes the filter.
     */
    override val pageViewReport: Observable<PageViewReport>
        get() = Observable.just(
            PageViewReport(
                report = provideReport(),
                pageInfo = providePageInfo(),
                edenReport = getTypePageInfoConfig().edenReport
            )
        ).filter { it.report != NoReportPage } // skips pages that have nothing to report

    /**
     * Types outside the listed cases become NoReportPage, which the filter in pageViewReport turns
     * into an empty stream.
     */
    private fun provideReport(): Report = when (getTypePageInfoConfig().typePageInfo) {
        TypePageInfo.WELCOME -> WelcomeScreenEnteredReport("auth roadblock screen")
        // The name comes from the config, so with signInEnteredReportPageName "Sign In" both the
        // report and the page info carry "Sign In".
        TypePageInfo.ACCOUNT_SIGN_IN -> AccountSignInPageViewReport(getTypePageInfoConfig().signInEnteredReportPageName)
        TypePageInfo.ACCOUNT_CREATION -> AccountCreationEnteredReport("Create Account Screen", "Subscription Funnel")
        TypePageInfo.ACCOUNT_SETTINGS -> AccountSettingsScreenEnteredReport()
        TypePageInfo.ACCOUNT_SUBSCRIPTION -> AccountSubscriptionEnteredReport("Auth Selection Screen")
        // Uses the same report class as ACCOUNT_SUBSCRIPTION and differs only in screen name.
        // providePageInfo has no branch for this type, so it is paired with NoPageInfo.
        TypePageInfo.ACCOUNT_SUBSCRIPTION_MULTIPLE_SKU -> AccountSubscriptionEnteredReport("Pick A Plan Screen")
        TypePageInfo.ACCOUNT_CHANGE_PASSWORD -> AccountChangePasswordReport()
        TypePageInfo.ACCOUNT_CHANGE_EMAIL -> AccountChangeEmailReport()
        TypePageInfo.ACCOUNT_RESET_PASSWORD -> AccountResetPasswordReport()
        else -> NoReportPage
    }

    private fun providePageInfo(): PageInfo = when (getTypePageInfoConfig().typePageInfo) {
        TypePageInfo.WELCOME -> AuthRoadBlockPageInfo()
        TypePageInfo.ACCOUNT_SIGN_IN -> AccountSignInPageInfo(getTypePageInfoConfig().signInEnteredReportPageName)
        TypePageInfo.ACCOUNT_CREATION -> AccountCreationPageInfo("Create Account Screen")
        TypePageInfo.ACCOUNT_SETTINGS -> TvSettingsPageInfo("Account Details Screen")
        TypePageInfo.ACCOUNT_SUBSCRIPTION -> AccountSubscriptionPageInfo("Auth Selection Screen")
        TypePageInfo.ACCOUNT_CHANGE_PASSWORD -> AccountChangePasswordPageInfo()
        TypePageInfo.ACCOUNT_CHANGE_EMAIL -> AccountChangeEmailPageInfo()
        TypePageInfo.ACCOUNT_RESET_PASSWORD -> AccountResetPasswordPageInfo("password_reset")
        else -> NoPageInfo
    }
}
