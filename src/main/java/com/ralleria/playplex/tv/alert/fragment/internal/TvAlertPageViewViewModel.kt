/*
 * Turns the alert spec's TypePageInfo, read from saved state, into an analytics PageViewReport
 * whose level fields hold the view path. getTypePageInfoConfig hands CommonPageViewModel the
 * page-view variant, built with forBackPressedEvent false. onBackPressed builds the back-press
 * variant and sends it with a "back" navigation item. Both go through createEdenReport, so a type
 * it maps to null produces no report in that path. Change email and change password errors differ
 * between the two variants.
 */
package com.ralleria.playplex.tv.alert.fragment.internal

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.tv.reporting.commons.ui.CommonPageViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.sybenia.android.neutron.tv.reporting.commons.ui.TypePageInfoConfig
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

class TvAlertPageViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    pageViewViewModelProvider: PageViewViewModelProvider,
    private val navigationClickedReporter: NavigationClickedReporter
) : CommonPageViewModel(pageViewViewModelProvider) {
    /**
     * Read once at construction, so the page-view config and every back-press report use the same
     * TypePageInfo.
     */
    private val tvAlertSpec: TvAlertSpec = savedStateHandle.get()

    private val settingsEdenViewName = "settings/subscription-account-details"
    /**
     * The verify-email and sign-out names extend the account-details path, for example
     * "settings/subscription-account-details/verify-email/email-sent", and are still sent as a
     * single level1 value.
     */
    private val settingsVerifyEmailEdenViewName = "settings/subscription-account-details" + "/verify-email/email-sent"
    private val settingsSignOutEdenViewName = "settings/subscription-account-details" + "/sign-out/confirm"
    private val signInGenericErrorEdenViewName = "authentication/account/sign-in/error"
    private val changeEmailGenericErrorEdenViewName = "settings/email/update/error"
    private val changePasswordGenericErrorEdenViewName = "settings/password/update/error"
    private val signUpGenericErrorEdenViewName = "registration/account/create/error"
    private val signUpAccountExistsEdenViewName = "registration/account/create/account-already-exists"


    /**
     * Because forBackPressedEvent is false here, a change email or change password error gives a
     * config whose report is null.
     */
    override fun getTypePageInfoConfig(): TypePageInfoConfig =
        TypePageInfoConfig(tvAlertSpec.typePageInfo, createEdenReport(tvAlertSpec.typePageInfo, forBackPressedEvent = false))

    fun onBackPressed() {
        // The elvis return skips the navigation report whenever createEdenReport yields null,
        // which on this path happens only for types that reach the else branch.
        navigationClickedReporter.fireNavigationClickedReport(
            createEdenReport(tvAlertSpec.typePageInfo, true) ?: return,
            UiElement.NavigationItem(itemClicked = "back")
        )
    }

    /**
     * Some types put the whole slash path in level1, while the reset-password, sign-in failure,
     * MVPD and device cases split the same kind of path across level1 to level4. Either form
     * depends on the same TypePageInfo, and null means nothing is reported.
     */
    private fun createEdenReport(
        typePageInfo: TypePageInfo,
        forBackPressedEvent: Boolean
    ): PageViewReport? =
        when (typePageInfo) {
            TypePageInfo.ACCOUNT_VERIFICATION_EMAIL_SENT -> PageViewReport(
                level1 = settingsVerifyEmailEdenViewName
            )

            TypePageInfo.ACCOUNT_SIGN_OUT_CONFIRMATION -> PageViewReport(
                level1 = settingsSignOutEdenViewName
            )

            TypePageInfo.ACCOUNT_SIGN_IN_GENERIC_ERROR -> PageViewReport(
                level1 = signInGenericErrorEdenViewName
            )

            // Change email/password errors are only reported on back press
            TypePageInfo.ACCOUNT_CHANGE_EMAIL_GENERIC_ERROR -> {
                if (forBackPressedEvent) {
                    PageViewReport(
                        level1 = changeEmailGenericErrorEdenViewName
                    )
                } else {
                    null
                }
            }

            TypePageInfo.ACCOUNT_CHANGE_PASSWORD_GENERIC_ERROR -> {
                if (forBackPressedEvent) {
                    PageViewReport(
                        level1 = changePasswordGenericErrorEdenViewName
                    )
                } else {
                    null
                }
            }

            TypePageInfo.ACCOUNT_SIGN_UP_GENERIC_ERROR -> PageViewReport(
                level1 = signUpGenericErrorEdenViewName
            )

            // For example, a reset-password confirmation is sent as settings, password, reset and
            // confirm in four levels rather than one joined string.
            TypePageInfo.ACCOUNT_RESET_PASSWORD_EMAIL_SENT -> PageViewReport(
                level1 = "settings",
                level2 = "password",
                level3 = "reset",
                level4 = "confirm"
            )

            TypePageInfo.ACCOUNT_RESET_PASSWORD_GENERIC_ERROR -> PageViewReport(
                level1 = "settings",
                level2 = "password",
                level3 = "reset",
                level4 = "error"
            )

            TypePageInfo.ACCOUNT_RESET_PASSWORD_ACCOUNT_DOES_NOT_EXIST -> PageViewReport(
                level1 = "settings",
                level2 = "password",
                level3 = "reset",
                level4 = "account-doesnt-exist"
            )

            TypePageInfo.ACCOUNT_SIGN_IN_FAILED -> PageViewReport(
                level1 = "authentication",
                level2 = "account",
                level3 = "sign-in",
                level4 = "sign-in-failed"
            )

            TypePageInfo.ACCOUNT_LOCKED -> PageViewReport(
                level1 = "authentication",
                level2 = "account",
                level3 = "sign-in",
                level4 = "max-attempts"
            )

            TypePageInfo.ACCOUNT_NON_EXISTENT -> PageViewReport(
                level1 = "authentication",
                level2 = "account",
                level3 = "sign-in",
                level4 = "account-doesnt-exist"
            )

            TypePageInfo.ACCOUNT_SIGN_UP_ACCOUNT_EXISTS -> PageViewReport(
                level1 = signUpAccountExistsEdenViewName
            )

            TypePageInfo.MVPD_PROVIDER_SIGN_OUT -> PageViewReport(
                level1 = "mvpd-provider",
                level2 = "sign-out",
                level3 = "confirm"
            )

            TypePageInfo.DEVICE_CONCURENCY_REMOVE_CONFIRMATION -> PageViewReport(
                level1 = "settings",
                level2 = "device-management",
                level3 = "remove-confirm"
            )

            else -> {
                null
            }
        }
}
