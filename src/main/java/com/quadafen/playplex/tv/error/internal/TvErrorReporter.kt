/*
 * Sends a navigation-clicked report when a button on an account error screen is pressed. The page
 * type selects a fixed view name for the page view report, and the pressed action becomes the
 * clicked-item label.
 */
package com.quadafen.playplex.tv.error.internal

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.tv.error.internal.actionmenu.ActionMenuBehavior
import javax.inject.Inject

internal class TvErrorReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter
) {

    /**
     * View names sent as page view reports, one for each account error page type handled below.
     */
    private val signInGenericErrorEdenViewName = "authentication/account/sign-in/error"
    private val signUpGenericErrorEdenViewName = "registration/account/create/error"
    private val resetPasswordGenericErrorEdenViewName = "settings/password/reset/error"
    private val changePasswordGenericErrorEdenViewName = "settings/password/update/error"
    private val changeEmailGenericErrorEdenViewName = "settings/email/update/error"


    fun onErrorButtonClicked(typePageInfo: TypePageInfo, item: ActionMenuBehavior.Action) {
        // Only the five account generic-error page types are reported; any other page type returns
        // without firing a report.
        val pageViewReport = when (typePageInfo) {
            TypePageInfo.ACCOUNT_SIGN_IN_GENERIC_ERROR -> PageViewReport(signInGenericErrorEdenViewName)
            TypePageInfo.ACCOUNT_SIGN_UP_GENERIC_ERROR -> PageViewReport(signUpGenericErrorEdenViewName)
            TypePageInfo.ACCOUNT_RESET_PASSWORD_GENERIC_ERROR -> PageViewReport(resetPasswordGenericErrorEdenViewName)
            TypePageInfo.ACCOUNT_CHANGE_PASSWORD_GENERIC_ERROR -> PageViewReport(changePasswordGenericErrorEdenViewName)
            TypePageInfo.ACCOUNT_CHANGE_EMAIL_GENERIC_ERROR -> PageViewReport(changeEmailGenericErrorEdenViewName)
            else -> return
        }

        navigationClickedReporter.fireNavigationClickedReport(
            pageViewReport,
            UiElement.NavigationItem(
                itemClicked = itemClicked(item)
            )
        )
    }

    /**
     * Maps each action to its reported label, so TryAgain becomes "try-again". The when is
     * exhaustive over the enum, so a new action must be added here.
     */
    private fun itemClicked(item: ActionMenuBehavior.Action ) = when (item) {
        ActionMenuBehavior.Action.Ok -> "ok"
        ActionMenuBehavior.Action.TryAgain -> "try-again"
        ActionMenuBehavior.Action.Retry -> ""
    }

}
