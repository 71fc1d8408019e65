package com.ralleria.android.neutron.account.commons.reporting

import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.page.ErrorPageAccountReport
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport as BentoPageViewReport

/**
 * Reports the fields of an account form that failed their checks: each one to Eden as an error
 * triggered on [edenPageViewReport], and, when [shouldSendToBento], one error page view on
 * [pageName] to Bento.
 */
abstract class AccountFieldsErrorReporter(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
) {
    abstract val shouldSendToBento: Boolean
    abstract val pageName: String
    abstract val pageType: String
    abstract val edenPageViewReport: PageViewReport

    fun onInvalidFields(invalidFields: List<Pair<FieldType, ValidationError>>) {
        invalidFields.forEach { (fieldType, error) ->
            tracker.report(AppTriggeredErrorReport(edenPageViewReport, errorType(fieldType, error)))
        }
        if (shouldSendToBento && invalidFields.isNotEmpty()) {
            val errorType = invalidFields.joinToString(",") { (fieldType, error) -> errorType(fieldType, error) }
            pageViewReporter.firePageView(BentoPageViewReport(report = ErrorPageAccountReport(errorType, pageType, pageName)))
        }
    }

    /** The backend refused the e-mail address the form passed: reported as an invalid e-mail field. */
    fun fireServerSideInvalidEmailError() {
        onInvalidFields(listOf(FieldType.EMAIL to InvalidFormatError()))
    }

    /** "invalidEmail" style: the error's kind (its class name without "Error") and the field. */
    private fun errorType(fieldType: FieldType, error: ValidationError): String =
        error.javaClass.simpleName.removeSuffix("Error").replaceFirstChar { it.lowercase() } +
            fieldType.name.lowercase().split('_').joinToString("") { part -> part.replaceFirstChar { it.uppercase() } }
}
