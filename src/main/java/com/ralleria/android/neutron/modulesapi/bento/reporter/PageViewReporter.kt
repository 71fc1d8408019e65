package com.ralleria.android.neutron.modulesapi.bento.reporter

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport

/** Sends one page view: its reports, its page info and its current-page bookkeeping. */
interface PageViewReporter {
    fun firePageView(pageViewReport: PageViewReport)
}
