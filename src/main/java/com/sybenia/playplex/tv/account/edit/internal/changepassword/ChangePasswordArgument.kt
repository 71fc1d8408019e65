/*
 * Carries the change-password screen's reporting page configuration as a Parcelable, defaulting to
 * the password_change page in the settings-screen section.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangePasswordArgument(
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        "password_change",
        "settings-screen",
    )
) : Parcelable, ReportingPageConfigHolder
