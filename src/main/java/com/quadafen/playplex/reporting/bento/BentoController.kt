package com.quadafen.playplex.reporting.bento

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands finished Bento events to the Bento client that [BentoWrapper] holds, which sends them to
 * the event collector.
 */
@Singleton
class BentoController @Inject constructor(private val bentoWrapper: BentoWrapper) {

    fun report(reportMap: ReportMap) {
        bentoWrapper.bento.report(reportMap.toMap())
    }
}
