/*
 * LegalPolicyListPageViewViewModel hands its four injected dependencies unchanged to
 * SimplePageViewViewModel.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import javax.inject.Inject

/**
 * LegalPolicyListReporter fills the page-view report provider slot, so the report for the legal
 * page comes from its fixed pageViewReport.
 */
class LegalPolicyListPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: LegalPolicyListReporter
) : SimplePageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter,
    pageViewReportProvider
)
