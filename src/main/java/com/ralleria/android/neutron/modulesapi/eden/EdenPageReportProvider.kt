package com.ralleria.android.neutron.modulesapi.eden

import com.quadafen.playplex.reporting.reports.PageViewReport

/** Gives the Eden page view of the page the user is on now. */
interface EdenPageReportProvider {
    val latestPageReport: PageViewReport
}
