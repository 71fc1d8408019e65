/*
 * Holds the argument that TvAccountSignUpNavigatorImpl puts into the sign-up activity intent. It
 * carries optional deep-link data plus sign-up display and reporting settings, each exposed
 * through a holder interface. Only deeplinkData has no default, so callers that pass just that
 * value get a close button, no heading and fixed reporting page values.
 */
package com.ralleria.android.neutron.account.signup.ui.navigation

import android.os.Parcelable
import com.ralleria.android.neutron.commons.signup.SignUpConfig
import com.ralleria.android.neutron.commons.signup.SignUpConfigHolder
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfigHolder
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class TvSignupArgument(
    override val deeplinkData: DeeplinkData?,
    override val signUpConfig: SignUpConfig = SignUpConfig(
        showCloseButton = true,
        showHeading = false,
    ),
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        pageName = "Account Create Screen",
        pageSection = "Subscription Funnel",
        pageStage = "Account Create Success",
    ),
    override val signUpReportingValuesConfig: SignUpReportingValuesConfig = SignUpReportingValuesConfig(
        sectionElement = "Agree and Continue Button",
    ),
) : DeeplinkDataHolder,
    SignUpConfigHolder,
    ReportingPageConfigHolder,
    SignUpReportingValuesConfigHolder,
    Parcelable
