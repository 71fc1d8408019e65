package com.ralleria.android.neutron.commons.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The values the sign-up screen reports with: the page element that submits the form.
 */
@Parcelize
data class SignUpReportingValuesConfig(
    val sectionElement: String
) : Parcelable

/** An argument that carries the sign-up screen's [SignUpReportingValuesConfig]. */
interface SignUpReportingValuesConfigHolder {
    val signUpReportingValuesConfig: SignUpReportingValuesConfig
}
