/*
 * Per-page reporting settings, where edenReport is the reporting-library PageViewReport, not the
 * bento type CommonPageViewModel emits.
 */
package com.sybenia.android.neutron.tv.reporting.commons.ui

import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport

data class TypePageInfoConfig(
    val typePageInfo: TypePageInfo,
    val edenReport: PageViewReport? = null,
    val signInEnteredReportPageName: String = ""
)
