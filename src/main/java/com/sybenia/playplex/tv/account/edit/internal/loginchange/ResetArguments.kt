/*
 * Carries the screen's launch arguments: which flow to run, the reporting page config, and a
 * sign-in field confirmation config that defaults to a newly constructed instance. Parcelize lets
 * it travel through a Bundle or SavedStateHandle.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import android.os.Parcelable
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordSignInFieldConfirmation
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordSignInFieldConfirmationHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ResetArguments(
    val resetType: ResetType,
    override val reportingPageConfig: ReportingPageConfig,
    override val resetPasswordSignInFieldsConfig: ResetPasswordSignInFieldConfirmation = ResetPasswordSignInFieldConfirmation(),
) : ReportingPageConfigHolder, Parcelable, ResetPasswordSignInFieldConfirmationHolder
