package com.ralleria.android.neutron.modulesapi.core.reporting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Names the page a screen reports: its name, the section it belongs to and, in a funnel, the
 * stage it stands for.
 */
@Parcelize
data class ReportingPageConfig(
    val pageName: String,
    val pageSection: String,
    val pageStage: String? = null,
) : Parcelable

/**
 * Screen arguments that carry the reporting page of their screen.
 */
interface ReportingPageConfigHolder {
    val reportingPageConfig: ReportingPageConfig
}
